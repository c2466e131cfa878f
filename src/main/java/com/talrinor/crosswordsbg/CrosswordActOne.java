package com.talrinor.crosswordsbg;

import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.f_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.List;

import app.bookmenu.Book;
import app.bookmenu.BookMenuAdapter;

import y0.d_2;
import y0.g_2;
import y0.h_2;

public class CrosswordActOne extends d.b_2 implements BookMenuAdapter.AdapterCallback {

    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    private com.android.billingclient.api.b_2 billingClient;
    private List<SkuDetails> skuDetailsList = null;
    String[] skuIds = {"crosswords_2019_1_book_2", "crosswords_2019_2_book_3", "crosswords_2019_3_book_4",
            "crosswords_2019_4_book_5", "crosswords_2019_5_book_6", "crosswords_2019_6_book_7",
            "crosswords_2019_7_book_8", "crosswords_2019_8_book_9", "crosswords_2019_9_book_10", };

    public static String currentSku;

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


    private boolean splashVisible = true;
    private final Runnable splashTimeout = new Runnable() {
        @Override
        public void run() {
            splashVisible = false;
        }
    };

    private void setupCollapsingToolbar() {
        final CollapsingToolbarLayout collapsingToolbar =
                (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);

        // dummy text for collapsing toolbar
        collapsingToolbar.setTitle(" ");
        // initializing AppBarLayout and applying scroll listener
        AppBarLayout mAppBarLayout = (AppBarLayout) findViewById(R.id.appbar);

        mAppBarLayout.setExpanded(true);
        mAppBarLayout.d(new AppBarLayout.h_2() {
            boolean mIsShow = false;
            int scrollRange = -1;

            @Override
            public void a(AppBarLayout appBarLayout, int verticalOffset) {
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


    private RecyclerView recyclerView;
    private BookMenuAdapter adapter;
    private List<Book> books;

    private void applyPurchases(com.android.billingclient.api.e_2 billingResult, List purchases){
        String sku;
        if (billingResult.b() != 0 || purchases == null) {
            return;
        }
        else {
            for (int i = 0; i < skuIds.length; i++) {
                sku = skuIds[i];
                prefsEditor.putInt(sku, 0);
                prefsEditor.commit();

                for (Object purchase : purchases) {
                    Purchase p = (Purchase)purchase;
                    if (p.b() == 1 && p.e().get(0).equals(sku)) {
                        prefsEditor.putInt(sku, 1);
                        prefsEditor.commit();
                    }
                }
            }
            //apply to books
            updateBookLocks();
        }
    }

    private void loadBooks() {
        Book b = new Book(1, "Книга 1", 10, bookIcons[1], 0);
        books.add(b);

        for (int i = 0; i < skuIds.length; i++) {
            String key = skuIds[i];
            boolean purchased = false;
            int icon = 0;
            if (prefs.getInt(key, 0) == 1) {
                icon = i+2;
                purchased = true;
            }
            b = new Book(i+2, "Книга " + (i + 2), 50, bookIcons[icon], purchased ? 1 : 0);
            books.add(b);
        }

        // refreshing recycler view
        adapter.h();
    }

    public int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }

    void startBillingConnection() {

        billingClient.f(new d_2() {
            @Override
            public void a() {
                // try again
                startBillingConnection();
            }

            @Override
            public void b(com.android.billingclient.api.e_2 billingResult) {
                if (billingResult.b() == 0) {
                    querySkuDetails();
                    queryPurchases();
                }
            }
        });
    }

    void queryPurchases() {
        billingClient.d("inapp", this::applyPurchases);
    }

    /**
     * Starts the in-app purchase flow on Google Play
     * @param skuDetails a {@link SkuDetails} object representing the item we want to launch
     * the in-app purchase workflow for
     */
    void launchPurchaseFlow(SkuDetails skuDetails) {
        com.android.billingclient.api.d_2 purchaseParams =
                com.android.billingclient.api.d_2.a()
                        .b(skuDetails)
                        .a();
        billingClient.b(this, purchaseParams);
    }

    void querySkuDetails() {
        List<String> skuList = new ArrayList<>();
        for (int i = 0; i < skuIds.length; i++) {
            skuList.add(skuIds[i]);
        }

        f_2.a_2 params = f_2.c();
        params.b(skuList).c("inapp");

        billingClient.e(params.a(), new h_2() {
            @Override
            public void a(com.android.billingclient.api.e_2 billingResult, List<SkuDetails> skuDetailsList) {
                // Did I get something valid?
                if (billingResult.b() != 0 || skuDetailsList == null) {
                    return;
                }
                CrosswordActOne.this.skuDetailsList.clear();
                for (SkuDetails skuDetails : skuDetailsList) {
                    if (!skuDetails.a().equals("crosswords_2019_1_book_2") &&
                            !skuDetails.a().equals("crosswords_2019_2_book_3") &&
                            !skuDetails.a().equals("crosswords_2019_3_book_4") &&
                            !skuDetails.a().equals("crosswords_2019_4_book_5") &&
                            !skuDetails.a().equals("crosswords_2019_5_book_6") &&
                            !skuDetails.a().equals("crosswords_2019_6_book_7") &&
                            !skuDetails.a().equals("crosswords_2019_7_book_8") &&
                            !skuDetails.a().equals("crosswords_2019_8_book_9") &&
                            !skuDetails.a().equals("crosswords_2019_9_book_10")) continue;
                    CrosswordActOne.this.skuDetailsList.add(skuDetails);

                }
            }
        });
    }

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
        adapter.h();
    }

    void acknowledgePurchase(Purchase purchase) {
        if (purchase.b() != 1 || purchase.e().isEmpty()) {
            return;
        }
        final String purchasedSku = purchase.e().get(0);
        y0.a_2 acknowledgePurchaseParams =
                y0.a_2.b()
                        .b(purchase.c())
                        .a();
        billingClient.a(acknowledgePurchaseParams, new y0.b_2() {
            @Override
            public void a(com.android.billingclient.api.e_2 billingResult) {
                if (billingResult.b() == 0) {
                    prefsEditor.putInt(purchasedSku, 1);
                    prefsEditor.commit();
                    //apply to books
                    updateBookLocks();
                }
            }
        });
    }

    @Override
    public void onLockedBookClicked() {
        for (SkuDetails skuDetails : skuDetailsList) {
            if (currentSku.equals(skuDetails.a())) {
                launchPurchaseFlow(skuDetails);
                break;
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        c0.b_2.c(this)
                .d(new c0.b_2.d_2() {
                    @Override
                    public boolean a() {
                        return splashVisible;
                    }
                });
        new Handler().postDelayed(splashTimeout, 2000);

        setContentView(R.layout.activity_crossword_act_one);

        prefs = getSharedPreferences(getString(R.string.app_name), 0);
        prefsEditor = prefs.edit();

        skuDetailsList = new ArrayList<>();
        billingClient = com.android.billingclient.api.b_2.c(this)
                .b()
                .c(new g_2() {
                    @Override
                    public void a(com.android.billingclient.api.e_2 billingResult, List<Purchase> purchases) {
                        if (billingResult.b() == 0 && purchases != null) {
                            for (Purchase purchase : purchases) {
                                if (purchase.b() == 1) {
                                    acknowledgePurchase(purchase);
                                }
                            }
                        }
                    }
                }).a();
        startBillingConnection();


        // toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        J(toolbar);

        setupCollapsingToolbar();

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        books = new ArrayList<>();
        adapter = new BookMenuAdapter(this, books);

        GridLayoutManager manager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(manager);
        recyclerView.h(new GridSpacingItemDecoration(2, dpToPx(10), true));
        recyclerView.setItemAnimator(new androidx.recyclerview.widget.c_2());
        recyclerView.setAdapter(adapter);

        loadBooks();

        // load the backdrop image
        try {
            com.bumptech.glide.b_2.u(this).s(R.drawable.cw_cover_one).o0((ImageView) findViewById(R.id.backdrop));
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
        billingClient.d("inapp",
                new y0.f_2() {
                    @Override
                    public void a(com.android.billingclient.api.e_2 billingResult,
                                       List<Purchase> purchases) {
                        if (billingResult.b() == 0) {
                            for (Purchase purchase : purchases) {
                                // purchased but not yet acknowledged
                                if (purchase.b() == 1) {
                                    if (!purchase.f()) {
                                        acknowledgePurchase(purchase);
                                    }
                                }
                            }
                        }
                    }
                });
    }

    public static class GridSpacingItemDecoration extends RecyclerView.n_2 {

        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void e(Rect outRect, View view, RecyclerView parent, RecyclerView.a0_2 state) {
            int position = parent.d0(view); // item position
            int column = position % spanCount; // item column

            if (includeEdge) {
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }
}
