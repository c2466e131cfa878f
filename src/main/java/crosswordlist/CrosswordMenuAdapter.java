/*
 * Shows CrosswordItem rows inflated from crossword_game_menu. onCreateViewHolder inflates a row,
 * and its holder looks up the title, progress, number, thumbnail and layout views once.
 * onBindViewHolder fills those views from the item at the given position, then sets a click
 * listener on the row's layout that starts crosswordActThree with the item's crossword id. The
 * list is kept by reference, so the item count follows whatever the list holds.
 */
package crosswordlist;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinor.crosswordsbg.R;
import com.talrinor.crosswordsbg.crosswordActThree;

import java.util.List;

/**
 * Lists a book's crosswords in a RecyclerView; tapping a row opens that crossword.
 */
public class CrosswordMenuAdapter extends RecyclerView.Adapter<CrosswordMenuAdapter.CrosswordViewHolder> {

    private List<CrosswordItem> crosswords;
    private Context context;

    public class CrosswordViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView titleView, progressView, numberView;
        public AppCompatImageView thumbnailView;
        private ConstraintLayout constraintLayout;
        public CrosswordViewHolder(View view) {
            super(view);
            titleView = (AppCompatTextView) view.findViewById(R.id.titleTwo);
            progressView = (AppCompatTextView) view.findViewById(R.id.progressTwo);
            numberView = (AppCompatTextView) view.findViewById(R.id.numberTwo);
            thumbnailView = (AppCompatImageView) view.findViewById(R.id.thumbnailTwo);
            constraintLayout = (ConstraintLayout) view.findViewById(R.id.constraintLayoutTwo);
        }
    }

    public CrosswordMenuAdapter(Context context, List<CrosswordItem> crosswords) {
        this.context = context;
        this.crosswords = crosswords;
    }

    @Override
    public int getItemCount() {
        return crosswords.size();
    }

    @Override
    public void onBindViewHolder(CrosswordViewHolder holder, final int position) {
        // Final so the click listener captures the item bound at this time; a recycled holder gets
        // a new listener when it is bound again.
        final CrosswordItem crossword = crosswords.get(position);
        holder.titleView.setText(crossword.getTitle());
        // A stored progress of "25" is shown as "25%".
        holder.progressView.setText(crossword.getProgress() + "%");
        holder.numberView.setText(crossword.getNumberLabel());
        holder.thumbnailView.setImageResource(crossword.getIconResId());
        holder.constraintLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent currentActivity = new Intent(context, crosswordActThree.class);
                // The key must match the getIntExtra("CrosswordID") call in crosswordActThree,
                // which falls back to 0 when the extra is absent.
                currentActivity.putExtra("CrosswordID", crossword.getCrosswordId());
                context.startActivity(currentActivity);
            }
        });
    }

    @Override
    public CrosswordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.crossword_game_menu, parent, false);
        return new CrosswordViewHolder(itemView);
    }
}
