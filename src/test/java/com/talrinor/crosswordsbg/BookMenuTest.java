/*
 * Robolectric tests of the book menu and its purchases. Each test runs in a new process with no
 * owned SKUs. The tests check that the menu shows ten books with only book one open, and that a
 * tapped locked book starts a purchase and opens once it is bought. They also check that owned
 * purchases are restored and acknowledged at start, and that the lock value stored in shared
 * preferences gives way to what billing reports. The helpers click a row and check whether an
 * activity started, and check a row's title, count text and icon resource.
 */
package com.talrinor.crosswordsbg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BookMenuTest {
    /**
     * These SKU names also serve as preference keys, which hold 1 once the book is unlocked.
     */
    private static final String BOOK_2 = "crosswords_2019_1_book_2";
    private static final String BOOK_3 = "crosswords_2019_2_book_3";

    private RecyclerView books;

    /**
     * Runs both before and after each test so that owned SKUs and process state never carry over
     * between tests.
     */
    @Before
    @After
    public void ownNothing() throws Exception {
        Launcher.newProcess();
        BillingClient.setOwnedSkus();
    }

    private Activity start() throws Exception {
        Activity menu = Launcher.start().get();
        books = menu.findViewById(R.id.recycler_view);
        return menu;
    }

    private void assertOpens(Activity menu, int position, boolean opens) {
        Launcher.row(books, position).performClick();
        // A null next-started activity means the click opened nothing.
        assertEquals(opens, shadowOf(menu).getNextStartedActivity() != null);
    }

    private void assertBook(int position, String title, String count, int icon) {
        View row = Launcher.row(books, position);
        assertEquals(title, ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals(count, ((TextView) row.findViewById(R.id.dimension)).getText().toString());
        // The icon is compared by the resource id its drawable was created from.
        assertEquals(icon, shadowOf(((ImageView) row.findViewById(R.id.thumbnail)).getDrawable()).getCreatedFromResId());
    }

    private static SharedPreferences prefs() {
        // This is the same preference file that crosswordActThree opens.
        return RuntimeEnvironment.getApplication().getSharedPreferences(
                RuntimeEnvironment.getApplication().getString(R.string.app_name), 0);
    }

    @Test
    public void launcherShowsBookOneOpenAndTheOthersLocked() throws Exception {
        start();
        assertEquals(10, books.getAdapter().getItemCount());
        assertBook(0, "Книга 1", "10 кръстословици", R.drawable.ic_one);
        for (int i = 1; i < 10; i++) {
            assertBook(i, "Книга " + (i + 1), "50 кръстословици", R.drawable.ic_lock);
        }
    }

    @Test
    public void lockedBookEndsUnpaidUntilBoughtThenOpens() throws Exception {
        Activity menu = start();
        // A locked book opens nothing on tap; after idling, its SKU is the current purchase, and
        // the row stays locked.
        assertOpens(menu, 1, false);
        Launcher.idle();
        assertEquals(BOOK_2, CrosswordActOne.currentSku);
        assertBook(1, "Книга 2", "50 кръстословици", R.drawable.ic_lock);

        // the test pays: the flow's client is told, acknowledges it and unlocks the book
        BillingClient.setOwnedSkus(BOOK_2);
        // Idling lets the billing callback run, which stores 1 under BOOK_2 and swaps the lock
        // icon for the book's own icon.
        Launcher.idle();
        assertEquals(1, prefs().getInt(BOOK_2, 0));
        assertBook(1, "Книга 2", "50 кръстословици", R.drawable.ic_two);
        Launcher.row(books, 1).performClick();
        Intent opened = shadowOf(menu).getNextStartedActivity();
        assertEquals(CrosswordActTwo.class.getName(), opened.getComponent().getClassName());
        // Book 2's range runs from 11 up to, but not including, 61. That is 50 crossword ids,
        // which matches its "50 кръстословици" count.
        assertEquals(11, opened.getIntExtra("StartID", 0));
        assertEquals(61, opened.getIntExtra("RangeID", 0));
    }

    @Test
    public void purchasesAreRestoredAndAcknowledgedAtStart() throws Exception {
        // Owned before start, so restoring purchases is part of startup.
        BillingClient.setOwnedSkus(BOOK_3);
        start();
        assertEquals(1, prefs().getInt(BOOK_3, 0));
        assertBook(2, "Книга 3", "50 кръстословици", R.drawable.ic_three);
        assertBook(1, "Книга 2", "50 кръстословици", R.drawable.ic_lock);

        final List<Purchase> owned = new ArrayList<>();
        // A fresh client's query shows that the purchase was acknowledged, not merely recorded.
        BillingClient.newBuilder(RuntimeEnvironment.getApplication()).build()
                .queryPurchasesAsync("inapp", (result, purchases) -> owned.addAll(purchases));
        Launcher.idle();
        assertTrue(owned.get(0).isAcknowledged());
    }

    @Test
    public void storedPurchaseOpensItsBookBeforeBillingAnswers() throws Exception {
        // commit writes synchronously, so the value is present before the menu reads it.
        prefs().edit().putInt(BOOK_2, 1).commit();
        // Uses launch instead of start; here no SKU is owned in billing, and book 2 is unlocked
        // only by the stored 1.
        Activity menu = Launcher.launch().get();
        books = menu.findViewById(R.id.recycler_view);
        assertBook(1, "Книга 2", "50 кръстословици", R.drawable.ic_two);
        assertBook(2, "Книга 3", "50 кръстословици", R.drawable.ic_lock);
        assertOpens(menu, 2, false);
        assertOpens(menu, 1, true);
    }

    @Test
    public void storedPurchaseThatBillingNoLongerReportsIsLockedAgain() throws Exception {
        prefs().edit().putInt(BOOK_2, 1).commit();
        Activity menu = start();
        // The default of 1 proves that the key was rewritten to 0, not removed, once billing
        // reported no purchase.
        assertEquals(0, prefs().getInt(BOOK_2, 1));
        assertBook(1, "Книга 2", "50 кръстословици", R.drawable.ic_lock);
        assertOpens(menu, 1, false);
    }
}
