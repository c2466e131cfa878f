/*
 * Pairs each int array of attribute ids with int constants that give positions inside that array,
 * so a reader can pick the value for one id out of a result laid out in the same order as the
 * array. An index constant is only a number and is correct only for the array it is named with.
 * Ids in every array run in ascending order, and positions count from zero in that order. One id
 * can sit in several arrays at different positions, so an index from one set must never be used
 * with another.
 */
package app.res.layouts;

/**
 * Attribute sets for reading styled attributes, each named after its first two attribute ids
 * and followed by the positions of its attributes within the set.
 */
public final class StyleableAttrs {

    /**
     * Eight ids, so valid positions are 0 to 7. Only the array reference is final: a write into
     * any element is seen by every reader and changes what each index constant reads, so the
     * contents must be treated as read-only.
     */
    public static final int[] ATTRS_010100D4_0101048F = {16842964, 16843919, 16844096, 2130903400, 2130903423,
            2130903664, 2130903665, 2130903933};

    /**
     * Each index is a compile-time constant, so its value is copied into the code that reads it; a
     * changed value here reaches a caller only when that caller is compiled again.
     */
    public static final int ATTRS_010100D4_0101048F_INDEX_0 = 0;

    public static final int ATTRS_010100D4_0101048F_INDEX_1 = 1;

    public static final int ATTRS_010100D4_0101048F_INDEX_2 = 2;

    /**
     * Position 3 holds 2130903400, which is position 9 in ATTRS_010100D4_010101B7 and position 6
     * in ATTRS_0101011F_7F030024, so this constant cannot read either of those sets.
     */
    public static final int ATTRS_010100D4_0101048F_INDEX_3 = 3;

    public static final int ATTRS_010100D4_0101048F_INDEX_4 = 4;

    public static final int ATTRS_010100D4_0101048F_INDEX_5 = 5;

    public static final int ATTRS_010100D4_0101048F_INDEX_6 = 6;

    /**
     * Last valid position of the eight-entry array; any larger index would read past its end.
     */
    public static final int ATTRS_010100D4_0101048F_INDEX_7 = 7;

    /**
     * Three consecutive ids, so positions 0, 1 and 2 follow the ids one for one.
     */
    public static final int[] ATTRS_7F03026C_7F03026D = {2130903660, 2130903661, 2130903662};

    public static final int ATTRS_7F03026C_7F03026D_INDEX_0 = 0;

    public static final int ATTRS_7F03026C_7F03026D_INDEX_1 = 1;

    public static final int ATTRS_7F03026C_7F03026D_INDEX_2 = 2;

    /**
     * Twenty-two ids with valid positions 0 to 21. Position 0 holds 16843039, which is position 4
     * of ATTRS_01010034_01010095 and position 2 of ATTRS_0101000E_0101009A.
     */
    public static final int[] ATTRS_0101011F_01010120 = {16843039, 16843040, 16843840, 2130903113, 2130903127,
            2130903128, 2130903129, 2130903130, 2130903131, 2130903133, 2130903134, 2130903135, 2130903501,
            2130903688, 2130903689, 2130903690, 2130903803, 2130903805, 2130903806, 2130903809, 2130903883,
            2130903886};

    public static final int ATTRS_0101011F_01010120_INDEX_0 = 0;

    public static final int ATTRS_0101011F_01010120_INDEX_1 = 1;

    public static final int ATTRS_0101011F_01010120_INDEX_2 = 2;

    /**
     * Position 3 is the first larger id, 2130903113; inserting an id ahead of it would raise this
     * and every later position by one, so all those constants would have to change with it.
     */
    public static final int ATTRS_0101011F_01010120_INDEX_3 = 3;

    public static final int ATTRS_0101011F_01010120_INDEX_4 = 4;

    public static final int ATTRS_0101011F_01010120_INDEX_5 = 5;

    public static final int ATTRS_0101011F_01010120_INDEX_6 = 6;

    public static final int ATTRS_0101011F_01010120_INDEX_7 = 7;

    public static final int ATTRS_0101011F_01010120_INDEX_8 = 8;

    public static final int ATTRS_0101011F_01010120_INDEX_9 = 9;

    public static final int ATTRS_0101011F_01010120_INDEX_10 = 10;

    public static final int ATTRS_0101011F_01010120_INDEX_11 = 11;

    public static final int ATTRS_0101011F_01010120_INDEX_12 = 12;

    public static final int ATTRS_0101011F_01010120_INDEX_13 = 13;

    public static final int ATTRS_0101011F_01010120_INDEX_14 = 14;

    public static final int ATTRS_0101011F_01010120_INDEX_15 = 15;

    public static final int ATTRS_0101011F_01010120_INDEX_16 = 16;

    public static final int ATTRS_0101011F_01010120_INDEX_17 = 17;

    public static final int ATTRS_0101011F_01010120_INDEX_18 = 18;

    public static final int ATTRS_0101011F_01010120_INDEX_19 = 19;

    /**
     * Position 20 holds 2130903883, the same id found at position 37 of ATTRS_01010034_01010095,
     * position 17 of ATTRS_010100D4_010101B7 and position 0 of ATTRS_7F03034B_7F03034E.
     */
    public static final int ATTRS_0101011F_01010120_INDEX_20 = 20;

    /**
     * Forty-two ids, valid positions 0 to 41. Positions 1 and 2 hold 16842901 and 16842904, which
     * ATTRS_01010095_01010096 keeps at positions 0 and 3.
     */
    public static final int[] ATTRS_01010034_01010095 = {16842804, 16842901, 16842904, 16842923, 16843039,
            16843087, 16843237, 2130903198, 2130903199, 2130903203, 2130903204, 2130903206, 2130903207, 2130903208,
            2130903210, 2130903211, 2130903212, 2130903213, 2130903214, 2130903215, 2130903216, 2130903221,
            2130903222, 2130903223, 2130903225, 2130903239, 2130903240, 2130903241, 2130903242, 2130903243,
            2130903244, 2130903245, 2130903414, 2130903513, 2130903526, 2130903530, 2130903865, 2130903883,
            2130903886, 2130903893, 2130904033, 2130904048};

    /**
     * Reads 16842804, which also sits at position 0 of ATTRS_01010034_0101057F and
     * ATTRS_01010034_7F030174; the value 0 matches in all three only because each set puts that id
     * first.
     */
    public static final int ATTRS_01010034_01010095_INDEX_0 = 0;

    public static final int ATTRS_01010034_01010095_INDEX_1 = 1;

    public static final int ATTRS_01010034_01010095_INDEX_2 = 2;

    public static final int ATTRS_01010034_01010095_INDEX_3 = 3;

    public static final int ATTRS_01010034_01010095_INDEX_4 = 4;

    public static final int ATTRS_01010034_01010095_INDEX_5 = 5;

    public static final int ATTRS_01010034_01010095_INDEX_6 = 6;

    /**
     * First larger id, 2130903198, coming after the seven smaller ids at positions 0 to 6.
     */
    public static final int ATTRS_01010034_01010095_INDEX_7 = 7;

    public static final int ATTRS_01010034_01010095_INDEX_8 = 8;

    public static final int ATTRS_01010034_01010095_INDEX_9 = 9;

    public static final int ATTRS_01010034_01010095_INDEX_10 = 10;

    public static final int ATTRS_01010034_01010095_INDEX_11 = 11;

    public static final int ATTRS_01010034_01010095_INDEX_12 = 12;

    public static final int ATTRS_01010034_01010095_INDEX_13 = 13;

    public static final int ATTRS_01010034_01010095_INDEX_14 = 14;

    public static final int ATTRS_01010034_01010095_INDEX_15 = 15;

    public static final int ATTRS_01010034_01010095_INDEX_16 = 16;

    public static final int ATTRS_01010034_01010095_INDEX_17 = 17;

    public static final int ATTRS_01010034_01010095_INDEX_18 = 18;

    public static final int ATTRS_01010034_01010095_INDEX_19 = 19;

    public static final int ATTRS_01010034_01010095_INDEX_20 = 20;

    public static final int ATTRS_01010034_01010095_INDEX_21 = 21;

    public static final int ATTRS_01010034_01010095_INDEX_22 = 22;

    public static final int ATTRS_01010034_01010095_INDEX_23 = 23;

    public static final int ATTRS_01010034_01010095_INDEX_24 = 24;

    public static final int ATTRS_01010034_01010095_INDEX_25 = 25;

    public static final int ATTRS_01010034_01010095_INDEX_26 = 26;

    public static final int ATTRS_01010034_01010095_INDEX_27 = 27;

    public static final int ATTRS_01010034_01010095_INDEX_28 = 28;

    public static final int ATTRS_01010034_01010095_INDEX_29 = 29;

    public static final int ATTRS_01010034_01010095_INDEX_30 = 30;

    public static final int ATTRS_01010034_01010095_INDEX_31 = 31;

    public static final int ATTRS_01010034_01010095_INDEX_32 = 32;

    public static final int ATTRS_01010034_01010095_INDEX_33 = 33;

    public static final int ATTRS_01010034_01010095_INDEX_34 = 34;

    public static final int ATTRS_01010034_01010095_INDEX_35 = 35;

    public static final int ATTRS_01010034_01010095_INDEX_36 = 36;

    /**
     * Position 37 holds 2130903883, which is position 20 in ATTRS_0101011F_01010120; the two sets
     * place that id differently, so their constants are not interchangeable.
     */
    public static final int ATTRS_01010034_01010095_INDEX_37 = 37;

    /**
     * Position 39 holds 2130903893 and is counted past position 38, which holds 2130903886;
     * removing that entry would move this and the two positions after it down by one.
     */
    public static final int ATTRS_01010034_01010095_INDEX_39 = 39;

    public static final int ATTRS_01010034_01010095_INDEX_40 = 40;

    /**
     * Last valid position of the 42-entry array, holding 2130904048.
     */
    public static final int ATTRS_01010034_01010095_INDEX_41 = 41;

    /**
     * Seven ids; positions 4 and 6 hold 2130903880 and 2130903900, which ATTRS_7F03009C_7F030348
     * keeps at positions 1 and 2.
     */
    public static final int[] ATTRS_7F03009D_7F0300B1 = {2130903197, 2130903217, 2130903218, 2130903219,
            2130903880, 2130903899, 2130903900};

    public static final int ATTRS_7F03009D_7F0300B1_INDEX_0 = 0;

    public static final int ATTRS_7F03009D_7F0300B1_INDEX_1 = 1;

    public static final int ATTRS_7F03009D_7F0300B1_INDEX_2 = 2;

    public static final int ATTRS_7F03009D_7F0300B1_INDEX_3 = 3;

    public static final int ATTRS_7F03009D_7F0300B1_INDEX_4 = 4;

    public static final int ATTRS_7F03009D_7F0300B1_INDEX_5 = 5;

    public static final int ATTRS_7F03009D_7F0300B1_INDEX_6 = 6;

    public static final int[] ATTRS_7F0300C3_7F0300C6 = {2130903235, 2130903238};

    public static final int ATTRS_7F0300C3_7F0300C6_INDEX_0 = 0;

    public static final int ATTRS_7F0300C3_7F0300C6_INDEX_1 = 1;

    /**
     * Three ids; position 1 holds 2130903719, which is position 0 of ATTRS_7F0302A7.
     */
    public static final int[] ATTRS_7F0300C4_7F0302A7 = {2130903236, 2130903719, 2130903881};

    public static final int ATTRS_7F0300C4_7F0302A7_INDEX_0 = 0;

    public static final int ATTRS_7F0300C4_7F0302A7_INDEX_1 = 1;

    public static final int ATTRS_7F0300C4_7F0302A7_INDEX_2 = 2;

    /**
     * Twenty-three ids, valid positions 0 to 22; positions 4 to 11 hold the eight consecutive ids
     * 2130903425 to 2130903432.
     */
    public static final int[] ATTRS_7F0300D2_7F0300D3 = {2130903250, 2130903251, 2130903252, 2130903321,
            2130903425, 2130903426, 2130903427, 2130903428, 2130903429, 2130903430, 2130903431, 2130903432,
            2130903439, 2130903497, 2130903734, 2130903871, 2130903873, 2130903934, 2130904073, 2130904075,
            2130904076, 2130904083, 2130904087};

    public static final int ATTRS_7F0300D2_7F0300D3_INDEX_0 = 0;

    public static final int ATTRS_7F0300D2_7F0300D3_INDEX_1 = 1;

    public static final int ATTRS_7F0300D2_7F0300D3_INDEX_2 = 2;

    public static final int ATTRS_7F0300D2_7F0300D3_INDEX_3 = 3;

    public static final int ATTRS_7F0300D2_7F0300D3_INDEX_4 = 4;

    public static final int ATTRS_7F0300D2_7F0300D3_INDEX_5 = 5;

    public static final int ATTRS_7F0300D2_7F0300D3_INDEX_6 = 6;

    public static final int ATTRS_7F0300D2_7F0300D3_INDEX_7 = 7;

    /**
     * Worked example: position 8 is four past position 4, and inside that consecutive run it reads
     * 2130903425 + 4 = 2130903429.
     */
    public static final int ATTRS_7F0300D2_7F0300D3_INDEX_8 = 8;

    public static final int ATTRS_7F0300D2_7F0300D3_INDEX_9 = 9;

    public static final int ATTRS_7F0300D2_7F0300D3_INDEX_10 = 10;

    public static final int ATTRS_7F0300D2_7F0300D3_INDEX_11 = 11;

    public static final int ATTRS_7F0300D2_7F0300D3_INDEX_12 = 12;

    public static final int ATTRS_7F0300D2_7F0300D3_INDEX_13 = 13;

    public static final int ATTRS_7F0300D2_7F0300D3_INDEX_14 = 14;

    public static final int ATTRS_7F0300D2_7F0300D3_INDEX_15 = 15;

    public static final int ATTRS_7F0300D2_7F0300D3_INDEX_16 = 16;

    public static final int ATTRS_7F0300D2_7F0300D3_INDEX_17 = 17;

    public static final int ATTRS_7F0300D2_7F0300D3_INDEX_18 = 18;

    public static final int ATTRS_7F0300D2_7F0300D3_INDEX_19 = 19;

    public static final int ATTRS_7F0300D2_7F0300D3_INDEX_20 = 20;

    public static final int ATTRS_7F0300D2_7F0300D3_INDEX_21 = 21;

    /**
     * Last valid position, holding 2130904087.
     */
    public static final int ATTRS_7F0300D2_7F0300D3_INDEX_22 = 22;

    public static final int[] ATTRS_7F03022E_7F03022F = {2130903598, 2130903599};

    public static final int ATTRS_7F03022E_7F03022F_INDEX_0 = 0;

    public static final int ATTRS_7F03022E_7F03022F_INDEX_1 = 1;

    /**
     * Position 0 holds 2130903125, the only id of ATTRS_7F030055, so INDEX_0 gives the same value
     * in both sets while INDEX_1 fits only this one.
     */
    public static final int[] ATTRS_7F030055_7F030056 = {2130903125, 2130903126};

    public static final int ATTRS_7F030055_7F030056_INDEX_0 = 0;

    public static final int ATTRS_7F030055_7F030056_INDEX_1 = 1;

    /**
     * One-entry set; 0 is its only valid position.
     */
    public static final int[] ATTRS_7F030055 = {2130903125};

    public static final int ATTRS_7F030055_INDEX_0 = 0;

    public static final int[] ATTRS_7F030216_7F030274 = {2130903574, 2130903668};

    public static final int ATTRS_7F030216_7F030274_INDEX_0 = 0;

    public static final int ATTRS_7F030216_7F030274_INDEX_1 = 1;

    /**
     * Two smaller ids first, then 2130903498 at position 2, in ascending order.
     */
    public static final int[] ATTRS_01010109_01010200 = {16843017, 16843264, 2130903498};

    public static final int ATTRS_01010109_01010200_INDEX_0 = 0;

    public static final int ATTRS_01010109_01010200_INDEX_1 = 1;

    public static final int ATTRS_01010109_01010200_INDEX_2 = 2;

    public static final int[] ATTRS_01010220 = {16843296};

    public static final int ATTRS_01010220_INDEX_0 = 0;

    /**
     * Twenty-one ids, valid positions 0 to 20; positions 1 to 4 hold 16843191 to 16843194, the
     * same four ids ATTRS_010101B7_010101B8 keeps at positions 0 to 3.
     */
    public static final int[] ATTRS_010100D4_010101B7 = {16842964, 16843191, 16843192, 16843193, 16843194,
            16843237, 2130903113, 2130903114, 2130903330, 2130903400, 2130903525, 2130903527, 2130903528,
            2130903529, 2130903531, 2130903532, 2130903865, 2130903883, 2130903886, 2130903935, 2130903936};

    public static final int ATTRS_010100D4_010101B7_INDEX_0 = 0;

    public static final int ATTRS_010100D4_010101B7_INDEX_1 = 1;

    public static final int ATTRS_010100D4_010101B7_INDEX_2 = 2;

    /**
     * Worked example: 16843193 is read at position 3 here but at position 2 in
     * ATTRS_010101B7_010101B8, since this set has 16842964 ahead of it.
     */
    public static final int ATTRS_010100D4_010101B7_INDEX_3 = 3;

    public static final int ATTRS_010100D4_010101B7_INDEX_4 = 4;

    public static final int ATTRS_010100D4_010101B7_INDEX_5 = 5;

    /**
     * Position 6 holds 2130903113, which is position 4 in ATTRS_0101011F_7F030024 and position 3
     * in ATTRS_0101011F_01010120.
     */
    public static final int ATTRS_010100D4_010101B7_INDEX_6 = 6;

    public static final int ATTRS_010100D4_010101B7_INDEX_7 = 7;

    public static final int ATTRS_010100D4_010101B7_INDEX_8 = 8;

    public static final int ATTRS_010100D4_010101B7_INDEX_9 = 9;

    public static final int ATTRS_010100D4_010101B7_INDEX_10 = 10;

    public static final int ATTRS_010100D4_010101B7_INDEX_11 = 11;

    public static final int ATTRS_010100D4_010101B7_INDEX_12 = 12;

    public static final int ATTRS_010100D4_010101B7_INDEX_13 = 13;

    public static final int ATTRS_010100D4_010101B7_INDEX_14 = 14;

    public static final int ATTRS_010100D4_010101B7_INDEX_15 = 15;

    /**
     * Position 16 holds 2130903865, also found at position 36 of ATTRS_01010034_01010095.
     */
    public static final int ATTRS_010100D4_010101B7_INDEX_16 = 16;

    /**
     * Position 19 holds 2130903935 and is counted past positions 17 and 18, which hold 2130903883
     * and 2130903886; any change to those slots moves this position and position 20.
     */
    public static final int ATTRS_010100D4_010101B7_INDEX_19 = 19;

    /**
     * Last valid position of the 21-entry array, holding 2130903936.
     */
    public static final int ATTRS_010100D4_010101B7_INDEX_20 = 20;

    public static final int[] ATTRS_7F03009C_7F030348 = {2130903196, 2130903880, 2130903900};

    public static final int ATTRS_7F03009C_7F030348_INDEX_0 = 0;

    public static final int ATTRS_7F03009C_7F030348_INDEX_1 = 1;

    public static final int ATTRS_7F03009C_7F030348_INDEX_2 = 2;

    /**
     * Ten ids, valid positions 0 to 9; 16843277 is the only smaller id, and positions 1 to 4 hold
     * the consecutive ids 2130903355 to 2130903358.
     */
    public static final int[] ATTRS_0101020D_7F03013B = {16843277, 2130903355, 2130903356, 2130903357,
            2130903358, 2130903790, 2130903851, 2130904152, 2130904153, 2130904154};

    public static final int ATTRS_0101020D_7F03013B_INDEX_1 = 1;

    /**
     * Worked example: one past position 1, so it reads 2130903355 + 1 = 2130903356.
     */
    public static final int ATTRS_0101020D_7F03013B_INDEX_2 = 2;

    public static final int ATTRS_0101020D_7F03013B_INDEX_3 = 3;

    public static final int ATTRS_0101020D_7F03013B_INDEX_4 = 4;

    /**
     * Counted past position 5, which holds 2130903790, so deleting that entry would shift this and
     * every later position down by one.
     */
    public static final int ATTRS_0101020D_7F03013B_INDEX_6 = 6;

    public static final int ATTRS_0101020D_7F03013B_INDEX_7 = 7;

    /**
     * Positions 7 to 9 hold the consecutive ids 2130904152 to 2130904154, so this reads the middle
     * one, 2130904153.
     */
    public static final int ATTRS_0101020D_7F03013B_INDEX_8 = 8;

    public static final int ATTRS_0101020D_7F03013B_INDEX_9 = 9;

    /**
     * Ten ids, valid positions 0 to 9: four smaller ids, then six larger ones.
     */
    public static final int[] ATTRS_010101B7_010101B8 = {16843191, 16843192, 16843193, 16843194, 2130903555,
            2130903567, 2130903568, 2130903575, 2130903576, 2130903580};

    public static final int ATTRS_010101B7_010101B8_INDEX_0 = 0;

    public static final int ATTRS_010101B7_010101B8_INDEX_1 = 1;

    public static final int ATTRS_010101B7_010101B8_INDEX_2 = 2;

    public static final int ATTRS_010101B7_010101B8_INDEX_3 = 3;

    /**
     * First larger id, 2130903555, following the four smaller ids at positions 0 to 3.
     */
    public static final int ATTRS_010101B7_010101B8_INDEX_4 = 4;

    public static final int ATTRS_010101B7_010101B8_INDEX_5 = 5;

    public static final int ATTRS_010101B7_010101B8_INDEX_6 = 6;

    public static final int ATTRS_010101B7_010101B8_INDEX_7 = 7;

    public static final int ATTRS_010101B7_010101B8_INDEX_8 = 8;

    public static final int ATTRS_010101B7_010101B8_INDEX_9 = 9;

    /**
     * Three ids; 2130904120 sits at position 2 here but at position 1 in ATTRS_7F030082_7F030438,
     * which has no 2130903190 ahead of it.
     */
    public static final int[] ATTRS_7F030082_7F030096 = {2130903170, 2130903190, 2130904120};

    public static final int ATTRS_7F030082_7F030096_INDEX_0 = 0;

    public static final int ATTRS_7F030082_7F030096_INDEX_1 = 1;

    public static final int ATTRS_7F030082_7F030096_INDEX_2 = 2;

    /**
     * Shares both of its ids with ATTRS_7F030082_7F030096, yet only position 0 lines up between
     * the two sets.
     */
    public static final int[] ATTRS_7F030082_7F030438 = {2130903170, 2130904120};

    public static final int ATTRS_7F030082_7F030438_INDEX_0 = 0;

    public static final int ATTRS_7F030082_7F030438_INDEX_1 = 1;

    /**
     * These two ids appear together in four larger sets at other positions, for example 55 and 56
     * in ATTRS_0101000E_0101009A.
     */
    public static final int[] ATTRS_7F03034B_7F03034E = {2130903883, 2130903886};

    public static final int ATTRS_7F03034B_7F03034E_INDEX_0 = 0;

    public static final int ATTRS_7F03034B_7F03034E_INDEX_1 = 1;

    /**
     * Positions 1 and 2 match those of ATTRS_01010034_0101057F; only position 0 differs.
     */
    public static final int[] ATTRS_010104B6_0101057F = {16843958, 16844159, 2130903667};

    public static final int ATTRS_010104B6_0101057F_INDEX_0 = 0;

    public static final int ATTRS_010104B6_0101057F_INDEX_1 = 1;

    public static final int ATTRS_010104B6_0101057F_INDEX_2 = 2;

    public static final int[] ATTRS_01010034_0101057F = {16842804, 16844159, 2130903667};

    public static final int ATTRS_01010034_0101057F_INDEX_0 = 0;

    public static final int ATTRS_01010034_0101057F_INDEX_1 = 1;

    public static final int ATTRS_01010034_0101057F_INDEX_2 = 2;

    public static final int[] ATTRS_7F0302E8_7F030388 = {2130903784, 2130903944, 2130904074};

    public static final int ATTRS_7F0302E8_7F030388_INDEX_0 = 0;

    public static final int ATTRS_7F0302E8_7F030388_INDEX_1 = 1;

    public static final int ATTRS_7F0302E8_7F030388_INDEX_2 = 2;

    /**
     * Single id, which is position 1 of ATTRS_7F0300C4_7F0302A7 but is read at 0 here.
     */
    public static final int[] ATTRS_7F0302A7 = {2130903719};

    public static final int ATTRS_7F0302A7_INDEX_0 = 0;

    public static final int[] ATTRS_7F03005C = {2130903132};

    public static final int ATTRS_7F03005C_INDEX_0 = 0;

    /**
     * Ten ids, valid positions 0 to 9: 2130903325 to 2130903329 at positions 0 to 4 and 2130903331
     * to 2130903335 at positions 5 to 9, so the ids skip 2130903330 while the positions do not.
     */
    public static final int[] ATTRS_7F03011D_7F03011E = {2130903325, 2130903326, 2130903327, 2130903328,
            2130903329, 2130903331, 2130903332, 2130903333, 2130903334, 2130903335};

    public static final int ATTRS_7F03011D_7F03011E_INDEX_0 = 0;

    public static final int ATTRS_7F03011D_7F03011E_INDEX_1 = 1;

    public static final int ATTRS_7F03011D_7F03011E_INDEX_2 = 2;

    public static final int ATTRS_7F03011D_7F03011E_INDEX_3 = 3;

    public static final int ATTRS_7F03011D_7F03011E_INDEX_4 = 4;

    /**
     * Worked example: this follows position 4 (2130903329) but reads 2130903331, so a position
     * cannot be found by subtracting the first id; it must come from the array order.
     */
    public static final int ATTRS_7F03011D_7F03011E_INDEX_5 = 5;

    public static final int ATTRS_7F03011D_7F03011E_INDEX_6 = 6;

    public static final int ATTRS_7F03011D_7F03011E_INDEX_7 = 7;

    public static final int ATTRS_7F03011D_7F03011E_INDEX_8 = 8;

    public static final int ATTRS_7F03011D_7F03011E_INDEX_9 = 9;

    /**
     * Eight ids, valid positions 0 to 7; 16843039 at position 0 is the only smaller id.
     */
    public static final int[] ATTRS_0101011F_7F030024 = {16843039, 2130903076, 2130903089, 2130903110,
            2130903113, 2130903114, 2130903400, 2130903729};

    public static final int ATTRS_0101011F_7F030024_INDEX_0 = 0;

    public static final int ATTRS_0101011F_7F030024_INDEX_1 = 1;

    public static final int ATTRS_0101011F_7F030024_INDEX_2 = 2;

    public static final int ATTRS_0101011F_7F030024_INDEX_3 = 3;

    public static final int ATTRS_0101011F_7F030024_INDEX_4 = 4;

    public static final int ATTRS_0101011F_7F030024_INDEX_5 = 5;

    /**
     * Position 6 holds 2130903400, which is position 3 of ATTRS_010100D4_0101048F.
     */
    public static final int ATTRS_0101011F_7F030024_INDEX_6 = 6;

    public static final int ATTRS_0101011F_7F030024_INDEX_7 = 7;

    /**
     * Sixteen ids, valid positions 0 to 15: twelve smaller ids at 0 to 11, then four larger ones
     * at 12 to 15.
     */
    public static final int[] ATTRS_01010095_01010096 = {16842901, 16842902, 16842903, 16842904, 16842906,
            16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903486, 2130903495,
            2130903988, 2130904043};

    public static final int ATTRS_01010095_01010096_INDEX_0 = 0;

    /**
     * Positions 0 to 3 hold the consecutive ids 16842901 to 16842904, so this reads 16842902.
     */
    public static final int ATTRS_01010095_01010096_INDEX_1 = 1;

    public static final int ATTRS_01010095_01010096_INDEX_2 = 2;

    public static final int ATTRS_01010095_01010096_INDEX_3 = 3;

    /**
     * Position 4 holds 16842906, which is position 1 of ATTRS_0101000E_0101009A.
     */
    public static final int ATTRS_01010095_01010096_INDEX_4 = 4;

    public static final int ATTRS_01010095_01010096_INDEX_5 = 5;

    public static final int ATTRS_01010095_01010096_INDEX_6 = 6;

    public static final int ATTRS_01010095_01010096_INDEX_7 = 7;

    public static final int ATTRS_01010095_01010096_INDEX_8 = 8;

    public static final int ATTRS_01010095_01010096_INDEX_9 = 9;

    public static final int ATTRS_01010095_01010096_INDEX_10 = 10;

    public static final int ATTRS_01010095_01010096_INDEX_12 = 12;

    /**
     * Position 14 holds 2130903988 and is counted past the entry at position 13.
     */
    public static final int ATTRS_01010095_01010096_INDEX_14 = 14;

    public static final int[] ATTRS_7F0303E6 = {2130904038};

    public static final int ATTRS_7F0303E6_INDEX_0 = 0;

    /**
     * Sixty-five ids, valid positions 0 to 64: five smaller ids at 0 to 4, then runs of
     * consecutive larger ids, the first being 2130903147 to 2130903157 at positions 5 to 15.
     */
    public static final int[] ATTRS_0101000E_0101009A = {16842766, 16842906, 16843039, 16843071, 16843088,
            2130903147, 2130903148, 2130903149, 2130903150, 2130903151, 2130903152, 2130903153, 2130903154,
            2130903155, 2130903156, 2130903157, 2130903336, 2130903337, 2130903338, 2130903339, 2130903340,
            2130903341, 2130903406, 2130903407, 2130903408, 2130903409, 2130903410, 2130903411, 2130903415,
            2130903416, 2130903417, 2130903418, 2130903419, 2130903420, 2130903421, 2130903424, 2130903508,
            2130903509, 2130903510, 2130903511, 2130903516, 2130903517, 2130903518, 2130903519, 2130903813,
            2130903814, 2130903815, 2130903816, 2130903817, 2130903827, 2130903828, 2130903829, 2130903837,
            2130903838, 2130903839, 2130903883, 2130903886, 2130903921, 2130903922, 2130903923, 2130903924,
            2130903925, 2130903948, 2130903949, 2130903950};

    public static final int ATTRS_0101000E_0101009A_INDEX_0 = 0;

    public static final int ATTRS_0101000E_0101009A_INDEX_1 = 1;

    public static final int ATTRS_0101000E_0101009A_INDEX_2 = 2;

    public static final int ATTRS_0101000E_0101009A_INDEX_3 = 3;

    public static final int ATTRS_0101000E_0101009A_INDEX_4 = 4;

    public static final int ATTRS_0101000E_0101009A_INDEX_5 = 5;

    public static final int ATTRS_0101000E_0101009A_INDEX_6 = 6;

    public static final int ATTRS_0101000E_0101009A_INDEX_7 = 7;

    public static final int ATTRS_0101000E_0101009A_INDEX_8 = 8;

    public static final int ATTRS_0101000E_0101009A_INDEX_9 = 9;

    /**
     * Worked example: in the run from position 5 this reads 2130903147 + 5 = 2130903152; the run
     * ends at 15, and position 16 jumps to 2130903336.
     */
    public static final int ATTRS_0101000E_0101009A_INDEX_10 = 10;

    public static final int ATTRS_0101000E_0101009A_INDEX_11 = 11;

    public static final int ATTRS_0101000E_0101009A_INDEX_12 = 12;

    public static final int ATTRS_0101000E_0101009A_INDEX_13 = 13;

    public static final int ATTRS_0101000E_0101009A_INDEX_14 = 14;

    public static final int ATTRS_0101000E_0101009A_INDEX_15 = 15;

    public static final int ATTRS_0101000E_0101009A_INDEX_16 = 16;

    public static final int ATTRS_0101000E_0101009A_INDEX_17 = 17;

    public static final int ATTRS_0101000E_0101009A_INDEX_18 = 18;

    public static final int ATTRS_0101000E_0101009A_INDEX_19 = 19;

    public static final int ATTRS_0101000E_0101009A_INDEX_20 = 20;

    /**
     * Ends the run 2130903336 to 2130903341 at positions 16 to 21; position 22 starts the next run
     * at 2130903406.
     */
    public static final int ATTRS_0101000E_0101009A_INDEX_21 = 21;

    public static final int ATTRS_0101000E_0101009A_INDEX_22 = 22;

    public static final int ATTRS_0101000E_0101009A_INDEX_23 = 23;

    public static final int ATTRS_0101000E_0101009A_INDEX_24 = 24;

    public static final int ATTRS_0101000E_0101009A_INDEX_25 = 25;

    public static final int ATTRS_0101000E_0101009A_INDEX_26 = 26;

    public static final int ATTRS_0101000E_0101009A_INDEX_27 = 27;

    public static final int ATTRS_0101000E_0101009A_INDEX_28 = 28;

    public static final int ATTRS_0101000E_0101009A_INDEX_29 = 29;

    public static final int ATTRS_0101000E_0101009A_INDEX_30 = 30;

    public static final int ATTRS_0101000E_0101009A_INDEX_31 = 31;

    public static final int ATTRS_0101000E_0101009A_INDEX_32 = 32;

    public static final int ATTRS_0101000E_0101009A_INDEX_33 = 33;

    public static final int ATTRS_0101000E_0101009A_INDEX_34 = 34;

    public static final int ATTRS_0101000E_0101009A_INDEX_35 = 35;

    /**
     * Position 35 holds the single id 2130903424, so this position starts the run 2130903508 to
     * 2130903511 at positions 36 to 39.
     */
    public static final int ATTRS_0101000E_0101009A_INDEX_36 = 36;

    public static final int ATTRS_0101000E_0101009A_INDEX_37 = 37;

    public static final int ATTRS_0101000E_0101009A_INDEX_38 = 38;

    public static final int ATTRS_0101000E_0101009A_INDEX_39 = 39;

    public static final int ATTRS_0101000E_0101009A_INDEX_40 = 40;

    public static final int ATTRS_0101000E_0101009A_INDEX_41 = 41;

    public static final int ATTRS_0101000E_0101009A_INDEX_42 = 42;

    public static final int ATTRS_0101000E_0101009A_INDEX_43 = 43;

    /**
     * Positions 44 to 48 hold 2130903813 to 2130903817; worked example: position 46 reads
     * 2130903813 + 2 = 2130903815.
     */
    public static final int ATTRS_0101000E_0101009A_INDEX_44 = 44;

    public static final int ATTRS_0101000E_0101009A_INDEX_45 = 45;

    public static final int ATTRS_0101000E_0101009A_INDEX_46 = 46;

    public static final int ATTRS_0101000E_0101009A_INDEX_47 = 47;

    public static final int ATTRS_0101000E_0101009A_INDEX_48 = 48;

    public static final int ATTRS_0101000E_0101009A_INDEX_49 = 49;

    public static final int ATTRS_0101000E_0101009A_INDEX_50 = 50;

    public static final int ATTRS_0101000E_0101009A_INDEX_51 = 51;

    public static final int ATTRS_0101000E_0101009A_INDEX_52 = 52;

    public static final int ATTRS_0101000E_0101009A_INDEX_53 = 53;

    public static final int ATTRS_0101000E_0101009A_INDEX_54 = 54;

    /**
     * Positions 55 and 56 hold 2130903883 and 2130903886 and still count, so this reads
     * 2130903921, the start of a run that ends at position 61 with 2130903925.
     */
    public static final int ATTRS_0101000E_0101009A_INDEX_57 = 57;

    public static final int ATTRS_0101000E_0101009A_INDEX_58 = 58;

    public static final int ATTRS_0101000E_0101009A_INDEX_59 = 59;

    public static final int ATTRS_0101000E_0101009A_INDEX_60 = 60;

    public static final int ATTRS_0101000E_0101009A_INDEX_61 = 61;

    public static final int ATTRS_0101000E_0101009A_INDEX_62 = 62;

    public static final int ATTRS_0101000E_0101009A_INDEX_63 = 63;

    /**
     * Last valid position, holding 2130903950 at the end of the run that starts at position 62.
     */
    public static final int ATTRS_0101000E_0101009A_INDEX_64 = 64;

    /**
     * 16842804 at position 0, as in ATTRS_01010034_01010095 and ATTRS_01010034_0101057F, then two
     * consecutive larger ids at positions 1 and 2.
     */
    public static final int[] ATTRS_01010034_7F030174 = {16842804, 2130903412, 2130903413};

    public static final int ATTRS_01010034_7F030174_INDEX_0 = 0;

    public static final int ATTRS_01010034_7F030174_INDEX_1 = 1;

    /**
     * Last valid position, holding 2130903413.
     */
    public static final int ATTRS_01010034_7F030174_INDEX_2 = 2;
}
