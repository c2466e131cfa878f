/*
 * Shows a four-column grid of crosswords from one database range. The range comes from the
 * "StartID" and "RangeID" intent extras, or from saved state when the activity is recreated. In
 * onCreate, loadBooks queries that range once and builds one item per crossword with its size,
 * progress and sequence number. Each onResume queries the same range again and refreshes only the
 * progress text, matching rows to items by position.
 */
package com.talrinor.crosswordsbg;

import android.os.Bundle;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.List;

import app.crossword.Crossword;
import app.crossword.CrosswordDatabase;
import crosswordlist.CrosswordItem;
import crosswordlist.CrosswordMenuAdapter;

public class CrosswordActTwo extends AppCompatActivity {


    private RecyclerView recyclerView;
    private CrosswordMenuAdapter adapter;
    private List<CrosswordItem> books;

    /**
     * Both bounds are passed unchanged to getCrosswordsInRange and default to 0 when the intent
     * has no extras.
     */
    private int startId;
    private int rangeId;

    private int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }

    private void setupCollapsingToolbar() {
        final CollapsingToolbarLayout collapsingToolbar =
                (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbarTwo);

        // dummy text for collapsing toolbar
        collapsingToolbar.setTitle(" ");
        // initializing AppBarLayout and applying scroll listener
        AppBarLayout mAppBarLayout = (AppBarLayout) findViewById(R.id.appbarTwo);

        mAppBarLayout.setExpanded(true);
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean mIsShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1)
                    scrollRange = appBarLayout.getTotalScrollRange();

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


    /**
     * Opens the shared database, appends one item per crossword in query order, and closes it;
     * items are only added, so calling this twice would duplicate the grid.
     */
    private void loadBooks() {
        CrosswordDatabase crosswordDb = CrosswordDatabase.getInstance(getApplicationContext());

            crosswordDb.open();
            List<Crossword> crosswords = crosswordDb.getCrosswordsInRange(startId, rangeId);
            CrosswordItem b;

            for(int i = 0 ; i < crosswords.size(); i++){

                b = new CrosswordItem("", "", "",0, 0);
                // The title is columns then rows, for example 15 columns and 10 rows gives "15 x
                // 10".
                b.setTitle(Integer.toString(crosswords.get(i).getColumns()) + " x " +
                        Integer.toString(crosswords.get(i).getRows()));
                b.setProgress(Integer.toString(crosswords.get(i).getProgress()));
                // The number label counts from 1 within this range, not by crossword id; the first
                // item reads "№ 1".
                b.setNumberLabel("№ " + (i + 1));
                b.setIconResId(R.drawable.ic_one);
                // The crossword id is stored on the item, and onResume later matches rows by
                // position rather than by this id.
                b.setCrosswordId(crosswords.get(i).getCrosswordId());

                books.add(b);
            }
        crosswordDb.close();

        // refreshing recycler view
        adapter.notifyDataSetChanged();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_crossword_act_two);

        // Fresh launches read the extras, while recreation reads the values that
        // onSaveInstanceState stored as ints; they come back through getSerializable as boxed
        // Integer values.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if(extras == null) {
                startId = 0;
                rangeId = 0;
            } else {
                startId= extras.getInt("StartID");
                rangeId = extras.getInt("RangeID");
            }
        } else {
            startId= (Integer) savedInstanceState.getSerializable("StartID");
            rangeId= (Integer) savedInstanceState.getSerializable("RangeID");
        }

        // toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarTwo);
        setSupportActionBar(toolbar);

        setupCollapsingToolbar();

        recyclerView = (RecyclerView) findViewById(R.id.recycler_viewTwo);

        books = new ArrayList<>();
        adapter = new CrosswordMenuAdapter(this, books);

        GridLayoutManager manager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(manager);
        // Uses the same spacing decoration as the first screen, with a span count of 4 to match
        // this grid's GridLayoutManager.
        recyclerView.addItemDecoration(new CrosswordActOne.GridSpacingItemDecoration(4, dpToPx(10), true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);


        loadBooks();

        // load the backdrop image
        try {
            Glide.with(this).load(R.drawable.cw_cover_two).into((ImageView) findViewById(R.id.backdropTwo));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("StartID", startId);
        outState.putInt("RangeID", rangeId);
    }

    /**
     * Also runs right after onCreate, so the first display is refreshed once more. It relies on
     * the query returning crosswords in the same order and count as loadBooks, since progress is
     * copied by index.
     */
    @Override
    protected void onResume() {
        super.onResume();

        try{
            CrosswordDatabase crosswordDb = CrosswordDatabase.getInstance(getApplicationContext());

            crosswordDb.open();

            List<Crossword> crosswords = crosswordDb.getCrosswordsInRange(startId, rangeId);
            for(int i = 0; i < crosswords.size(); i ++){
                books.get(i).setProgress(Integer.toString(crosswords.get(i).getProgress()));
            }

            crosswordDb.close();

        } catch (Exception e){
            System.out.println("Error " + e.getMessage());
        }

        // update the adapter
        adapter.notifyDataSetChanged();
    }
}
