/*
 * Shows the first menu screen as a two-column grid of ten books, where book 1 is free and books 2
 * to 10 are unlocked by Google Play in-app purchases. Ownership of each SKU is mirrored into
 * SharedPreferences as 0 or 1 under the SKU id. The grid is built from those values and later
 * re-read to set lock flags and icons. Once the billing connection succeeds, the screen caches
 * SkuDetails for starting purchases and rewrites the stored flags from current purchases. New
 * purchases arrive through the PurchasesUpdatedListener, and onResume also picks up unacknowledged
 * ones; each is acknowledged before its flag is set to 1.
 */
package com.talrinor.crosswordsbg;

import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.splashscreen.SplashScreen;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.List;

import app.bookmenu.Book;
import app.bookmenu.BookMenuAdapter;

public class CrosswordActOne extends AppCompatActivity implements BookMenuAdapter.AdapterCallback {

    /**
     * Holds one int per entry of skuIds, with 1 meaning owned and anything else read as not owned;
     * the editor commits after every put.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    private BillingClient billingClient;
    /**
     * Filled by querySkuDetails and searched by onLockedBookClicked; it stays empty until the
     * SkuDetails query answers.
     */
    private List<SkuDetails> skuDetailsList = null;
    /**
     * Entry i unlocks book i+2, which sits at position i+1 in books because position 0 is the free
     * book; for example, "crosswords_2019_1_book_2" maps to book 2 at position 1.
     */
    String[] skuIds = {"crosswords_2019_1_book_2", "crosswords_2019_2_book_3", "crosswords_2019_3_book_4",
            "crosswords_2019_4_book_5", "crosswords_2019_5_book_6", "crosswords_2019_6_book_7",
            "crosswords_2019_7_book_8", "crosswords_2019_8_book_9", "crosswords_2019_9_book_10", };

    /**
     * Static, and compared against cached SkuDetails ids in onLockedBookClicked.
     */
    public static String currentSku;

    /**
     * Index 0 is the lock icon, and index n is the number icon for book n, so bookIcons[i+2]
     * belongs to skuIds[i].
     */
    public int[] bookIcons = {
            R.drawable.ic_lock,
            R.drawable.ic_one,
            R.drawable.ic_two,
            R.drawable.ic_three,
            R.drawable.ic_four,
            R.drawable.ic_five,
            R.drawable.ic_six,
            R.drawable.ic_seven,
            R.drawable.ic_eight,
            R.drawable.ic_nine,
            R.drawable.ic_ten,
    };


    /**
     * Read by the splash screen's keep condition and cleared by splashTimeout, so the splash stays
     * up for about two seconds after onCreate.
     */
    private boolean splashVisible = true;
    private final Runnable splashTimeout = new Runnable() {
        @Override
        public void run() {
            splashVisible = false;
        }
    };

    /**
     * Keeps the collapsing toolbar title blank while it is expanded and shows the app name only
     * when it is fully collapsed.
     */
    private void setupCollapsingToolbar() {
        final CollapsingToolbarLayout collapsingToolbar =
                (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);

        // dummy text for collapsing toolbar
        collapsingToolbar.setTitle(" ");
        // initializing AppBarLayout and applying scroll listener
        AppBarLayout mAppBarLayout = (AppBarLayout) findViewById(R.id.appbar);

        mAppBarLayout.setExpanded(true);
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean mIsShow = false;
            // Cached on the first offset callback because the total scroll range is only known
            // after layout.
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1)
                    scrollRange = appBarLayout.getTotalScrollRange();

                // verticalOffset runs from 0 down to -scrollRange; the sum is 0 only at full
                // collapse, for example range 300 with offset -300.
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbar.setTitle(getString(R.string.app_name));
                    mIsShow = true;
                } else if (mIsShow) {
                    collapsingToolbar.setTitle(" "); // with space
                    mIsShow = false;
                }
            }
        });
    }


    private RecyclerView recyclerView;
    private BookMenuAdapter adapter;
    private List<Book> books;

    /**
     * Rebuilds every stored flag from a full purchase list: each SKU is first reset to 0, then set
     * to 1 if any purchase in state 1 (purchased) has that SKU as its first id. A response code
     * other than 0 (OK), or a null list, leaves the stored flags untouched.
     */
    private void applyPurchases(BillingResult billingResult, List purchases){
        String sku;
        if (billingResult.getResponseCode() != 0 || purchases == null) {
            return;
        }
        else {
            for (int i = 0; i < skuIds.length; i++) {
                sku = skuIds[i];
                prefsEditor.putInt(sku, 0);
                prefsEditor.commit();

                for (Object purchase : purchases) {
                    Purchase p = (Purchase)purchase;
                    // Only the first SKU of each purchase is compared, and pending purchases are
                    // not state 1, so they leave the book locked.
                    if (p.getPurchaseState() == 1 && p.getSkus().get(0).equals(sku)) {
                        prefsEditor.putInt(sku, 1);
                        prefsEditor.commit();
                    }
                }
            }
            //apply to books
            updateBookLocks();
        }
    }

    /**
     * Must run after books and adapter exist; it appends the free book and then one book per SKU,
     * so positions line up with skuIds shifted by one.
     */
    private void loadBooks() {
        Book b = new Book(1, "Книга 1", 10, bookIcons[1], 0);
        books.add(b);

        for (int i = 0; i < skuIds.length; i++) {
            String key = skuIds[i];
            boolean purchased = false;
            int icon = 0;
            // Owned books get their number icon at bookIcons[i+2] and a locked value of 0; others
            // keep icon index 0, the lock, and a locked value of 1.
            if (prefs.getInt(key, 0) == 1) {
                icon = i+2;
                purchased = true;
            }
            // Book i+2 costs 50 while the free book is created with 10; for example, i=0 yields id
            // 2, titled "Книга 2".
            b = new Book(i+2, "Книга " + (i + 2), 50, bookIcons[icon], purchased ? 0 : 1);
            books.add(b);
        }

        // refreshing recycler view
        adapter.notifyDataSetChanged();
    }

    /**
     * Converts density-independent pixels using the current display density, rounded to whole
     * pixels; for example, 10dp at density 2.0 gives 20.
     */
    public int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }

    /**
     * Calls itself again from onBillingServiceDisconnected, so a dropped connection is retried
     * immediately with a fresh startConnection.
     */
    void startBillingConnection() {

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                // try again
                startBillingConnection();
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // The SKU details and owned-purchase queries start only once setup reports code 0
                // (OK).
                if (billingResult.getResponseCode() == 0) {
                    querySkuDetails();
                    queryPurchases();
                }
            }
        });
    }

    void queryPurchases() {
        // The result goes to applyPurchases, which rewrites the stored flags for all nine SKUs.
        billingClient.queryPurchasesAsync("inapp", this::applyPurchases);
    }

    /**
     * Starts the in-app purchase flow on Google Play
     * @param skuDetails a {@link SkuDetails} object representing the item we want to launch
     * the in-app purchase workflow for
     */
    void launchPurchaseFlow(SkuDetails skuDetails) {
        BillingFlowParams purchaseParams =
                BillingFlowParams.newBuilder()
                        .setSkuDetails(skuDetails)
                        .build();
        billingClient.launchBillingFlow(this, purchaseParams);
    }

    /**
     * Requests details for all skuIds as in-app products and replaces the cached list with the
     * answer.
     */
    void querySkuDetails() {
        List<String> skuList = new ArrayList<>();
        for (int i = 0; i < skuIds.length; i++) {
            skuList.add(skuIds[i]);
        }

        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType("inapp");

        billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                // Did I get something valid?
                if (billingResult.getResponseCode() != 0 || skuDetailsList == null) {
                    return;
                }
                // The cache is cleared only after a valid answer, so a failed query keeps the
                // previous details.
                CrosswordActOne.this.skuDetailsList.clear();
                for (SkuDetails skuDetails : skuDetailsList) {
                    // Keeps only details whose id is one of the nine listed ids, which are the
                    // same values as skuIds.
                    if (!skuDetails.getSku().equals("crosswords_2019_1_book_2") &&
                            !skuDetails.getSku().equals("crosswords_2019_2_book_3") &&
                            !skuDetails.getSku().equals("crosswords_2019_3_book_4") &&
                            !skuDetails.getSku().equals("crosswords_2019_4_book_5") &&
                            !skuDetails.getSku().equals("crosswords_2019_5_book_6") &&
                            !skuDetails.getSku().equals("crosswords_2019_6_book_7") &&
                            !skuDetails.getSku().equals("crosswords_2019_7_book_8") &&
                            !skuDetails.getSku().equals("crosswords_2019_8_book_9") &&
                            !skuDetails.getSku().equals("crosswords_2019_9_book_10")) continue;
                    CrosswordActOne.this.skuDetailsList.add(skuDetails);

                }
            }
        });
    }

    /**
     * Re-reads each SKU flag and sets lock state and icon on the matching book at position i+1; a
     * stored value other than 0 or 1 leaves that book unchanged.
     */
    void updateBookLocks() {
        for (int i = 0; i < skuIds.length; i++) {
            String key = skuIds[i];
            int val = prefs.getInt(key, 0);
            if (val == 1) {
                books.get(i+1).setLocked(0);
                books.get(i+1).setIconResId(bookIcons[i+2]);
            }
            else if (val == 0) {
                books.get(i+1).setLocked(1);
                books.get(i+1).setIconResId(bookIcons[0]);
            }
        }
        // refreshing recycler view
        adapter.notifyDataSetChanged();
    }

    /**
     * Only purchases in state 1 with at least one SKU are acknowledged, and the stored flag for
     * the first SKU becomes 1 only after the acknowledgement returns code 0.
     */
    void acknowledgePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() != 1 || purchase.getSkus().isEmpty()) {
            return;
        }
        // Captured as final so the asynchronous listener can use it after this method returns.
        final String purchasedSku = purchase.getSkus().get(0);
        AcknowledgePurchaseParams acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
        billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                if (billingResult.getResponseCode() == 0) {
                    prefsEditor.putInt(purchasedSku, 1);
                    prefsEditor.commit();
                    //apply to books
                    updateBookLocks();
                }
            }
        });
    }

    /**
     * Starts the purchase flow for the book named by currentSku; if its details are not cached
     * yet, the click does nothing.
     */
    @Override
    public void onLockedBookClicked() {
        for (SkuDetails skuDetails : skuDetailsList) {
            if (currentSku.equals(skuDetails.getSku())) {
                launchPurchaseFlow(skuDetails);
                break;
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The splash screen must be installed before setContentView, and its keep condition is
        // polled until splashVisible turns false.
        SplashScreen.installSplashScreen(this)
                .setKeepOnScreenCondition(new SplashScreen.KeepOnScreenCondition() {
                    @Override
                    public boolean shouldKeepOnScreen() {
                        return splashVisible;
                    }
                });
        new Handler().postDelayed(splashTimeout, 2000);

        setContentView(R.layout.activity_crossword_act_one);

        // The preferences file is named by the app_name string resource, and the store is shared
        // by every reader of that name.
        prefs = getSharedPreferences(getString(R.string.app_name), 0);
        prefsEditor = prefs.edit();

        skuDetailsList = new ArrayList<>();
        // Pending purchases must be enabled when the client is built; completed purchases reported
        // to the listener go through acknowledgePurchase rather than being unlocked directly.
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(new PurchasesUpdatedListener() {
                    @Override
                    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
                        if (billingResult.getResponseCode() == 0 && purchases != null) {
                            for (Purchase purchase : purchases) {
                                if (purchase.getPurchaseState() == 1) {
                                    acknowledgePurchase(purchase);
                                }
                            }
                        }
                    }
                }).build();
        startBillingConnection();


        // toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        setupCollapsingToolbar();

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        // The list and adapter are created before loadBooks fills them; later lock updates change
        // the same Book objects in place.
        books = new ArrayList<>();
        adapter = new BookMenuAdapter(this, books);

        GridLayoutManager manager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(manager);
        // Two columns with 10dp spacing, including the outer edges, matching the GridLayoutManager
        // span count of 2.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, dpToPx(10), true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        loadBooks();

        // load the backdrop image
        try {
            // Any failure while loading the cover image is printed and ignored, so the screen
            // still opens without a backdrop.
            Glide.with(this).load(R.drawable.cw_cover_one).into((ImageView) findViewById(R.id.backdrop));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen and acknowledges purchases that are purchased but not
        // yet acknowledged, which then unlock through acknowledgePurchase.
        billingClient.queryPurchasesAsync("inapp",
                new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(BillingResult billingResult,
                                       List<Purchase> purchases) {
                        if (billingResult.getResponseCode() == 0) {
                            for (Purchase purchase : purchases) {
                                // purchased but not yet acknowledged
                                if (purchase.getPurchaseState() == 1) {
                                    if (!purchase.isAcknowledged()) {
                                        acknowledgePurchase(purchase);
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Gives grid items equal gaps by splitting the spacing across columns; spacing is in pixels
     * and the arithmetic uses integer division.
     */
    public static class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            // The column comes from the adapter position, so this assumes every item occupies
            // exactly one span.
            int column = position % spanCount; // item column

            if (includeEdge) {
                // With spanCount 2 and spacing 20, column 0 gets left 20 and right 10, and column
                // 1 gets left 10 and right 20, so every gap and both outer edges are 20.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first row gets top spacing here, while every item gets bottom spacing,
                // which keeps vertical gaps equal.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges, the same example gives column 0 left 0 and right 10, and column 1
                // left 10 and right 0, so only inner gaps get spacing; top spacing starts from the
                // second row.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }
}
