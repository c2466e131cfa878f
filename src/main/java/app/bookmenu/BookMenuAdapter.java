/*
 * Fills a RecyclerView with crossword books from a list. Each row shows a book's title, crossword
 * count and thumbnail, and tapping the row either opens the crossword screen or reports that the
 * book is locked. onCreateViewHolder inflates a row, BookViewHolder looks up its views, and
 * onBindViewHolder fills them and attaches a click listener. On a click, the book id chooses a
 * start and range id and sets the static currentSku on CrosswordActOne before CrosswordActTwo is
 * launched with those values. The context passed in must implement AdapterCallback, which handles
 * taps on locked books.
 */
package app.bookmenu;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinor.crosswordsbg.CrosswordActOne;
import com.talrinor.crosswordsbg.CrosswordActTwo;
import com.talrinor.crosswordsbg.R;

import java.util.List;

public class BookMenuAdapter extends RecyclerView.Adapter<BookMenuAdapter.BookViewHolder> {

    /**
     * Implemented by the host context and called when a tapped book has a nonzero lock state.
     */
    public interface AdapterCallback {
        void onLockedBookClicked();
    }

    private AdapterCallback callback;

    private List<Book> books;
    private Context context;

    public class BookViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView titleView, dimensionView;
        public AppCompatImageView thumbnailView;
        private ConstraintLayout constraintLayout;
        /**
         * Looks up the row's views once per holder, so binding does not repeat the findViewById
         * calls; constraintLayout is the area that takes the row's clicks.
         */
        public BookViewHolder(View view) {
            super(view);
            titleView = (AppCompatTextView) view.findViewById(R.id.title);
            dimensionView = (AppCompatTextView) view.findViewById(R.id.dimension);
            thumbnailView = (AppCompatImageView) view.findViewById(R.id.thumbnail);
            constraintLayout = (ConstraintLayout) view.findViewById(R.id.constraintLayoutOne);
        }
    }

    /**
     * A context that does not implement AdapterCallback makes the constructor throw, so later
     * clicks can rely on callback being set.
     */
    public BookMenuAdapter(Context context, List<Book> books) {
        this.context = context;
        this.books = books;
        try
        {
            this.callback = (AdapterCallback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    @Override
    public int getItemCount() {
        return books.size();
    }

    @Override
    public void onBindViewHolder(BookViewHolder holder, final int position) {
        final Book book = books.get(position);
        holder.titleView.setText(book.getTitle());
        // The label is the number followed by a fixed text suffix, for example a count of 50
        // followed by the suffix.
        holder.dimensionView.setText(book.getCrosswordCount() + " кръстословици");
        holder.thumbnailView.setImageResource(book.getIconResId());
        holder.constraintLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Both values stay 0 for any book id outside 1 to 10, and currentSku then keeps
                // whatever an earlier click set.
                int rangeID = 0;
                int startID = 0;

                // Each book's startID equals the previous book's rangeID, so neighbouring books
                // get adjacent ranges. Book 1 spans 1 to 11 and later books step by 50, for
                // example book 3 gives startID 61 and rangeID 111.
                switch(book.getBookId()) {
                    case 1: rangeID = 11;
                        startID = 1;
                        // currentSku is static state shared with CrosswordActOne, and book 1
                        // clears it to null where the others set a string.
                        CrosswordActOne.currentSku = null;
                        break;
                    case 2: rangeID = 61;
                        startID = 11;
                        CrosswordActOne.currentSku = "crosswords_2019_1_book_2";
                        break;
                    case 3: rangeID = 111;
                        startID = 61;
                        CrosswordActOne.currentSku = "crosswords_2019_2_book_3";
                        break;
                    case 4: rangeID = 161;
                        startID = 111;
                        CrosswordActOne.currentSku = "crosswords_2019_3_book_4";
                        break;
                    case 5: rangeID = 211;
                        startID = 161;
                        CrosswordActOne.currentSku = "crosswords_2019_4_book_5";
                        break;
                    case 6: rangeID = 261;
                        startID = 211;
                        CrosswordActOne.currentSku = "crosswords_2019_5_book_6";
                        break;
                    case 7: rangeID = 311;
                        startID = 261;
                        CrosswordActOne.currentSku = "crosswords_2019_6_book_7";
                        break;
                    case 8: rangeID = 361;
                        startID = 311;
                        CrosswordActOne.currentSku = "crosswords_2019_7_book_8";
                        break;
                    case 9: rangeID = 411;
                        startID = 361;
                        CrosswordActOne.currentSku = "crosswords_2019_8_book_9";
                        break;
                    case 10: rangeID = 461;
                        startID = 411;
                        CrosswordActOne.currentSku = "crosswords_2019_9_book_10";
                        break;
                    default: break;
                }

                // A lock state of 0 launches the crossword screen with the two ids as extras, and
                // any other value goes to the callback instead.
                if (book.getLockState() == 0) {
                    Intent currentActivity = new Intent(context, CrosswordActTwo.class);
                    currentActivity.putExtra("StartID", startID);
                    currentActivity.putExtra("RangeID", rangeID);
                    context.startActivity(currentActivity);
                }
                else {
                    try {
                        callback.onLockedBookClicked();
                    } catch (ClassCastException e) {
                        /* ignore */
                    }

                }
            }
        });
    }

    @Override
    public BookViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView add the row itself, while the
        // parent still supplies its layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_game_menu, parent, false);
        return new BookViewHolder(itemView);
    }
}
