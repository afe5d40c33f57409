/*
 * Shows the arcade levels of one production as a list, one row per LevelListItem. Each row is
 * drawn in one of three states: locked, passed, or open with its answered-question tally. Locking
 * is decided per row from three things: the production's total answered count fixed at
 * construction, the requirement ArcadeUtils gives for the row position, and the item's bought
 * flag. Row clicks go from ViewHolder to the OnLevelListener with the row position. After a
 * purchase, setItemBought flips the item and redraws only that row.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.levelList;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.presentation.arcade.ArcadeUtils;

import java.util.List;
import java.util.Locale;

public class ArcadeLevelListAdapter extends RecyclerView.Adapter<ArcadeLevelListAdapter.ViewHolder> {

    private final OnLevelListener listener;
    private final List<LevelListItem> levels;
    /**
     * Answered questions across the whole production, read once when the adapter is built; a
     * changed total needs a new adapter.
     */
    private final long answeredQuestionsCount;

    ArcadeLevelListAdapter(OnLevelListener listener, List<LevelListItem> levels, long answeredQuestionsCount) {
        this.answeredQuestionsCount = answeredQuestionsCount;
        this.listener = listener;
        this.levels = levels;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_level, parent, false);
        return new ViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final LevelListItem item = getItem(position);
        final Context context = holder.tvLevelName.getContext();
        // The row position doubles as the zero-based level index for the requirement lookup.
        int questionRequirement = ArcadeUtils.getAnsweredQuestionsRequirement(position);
        if (item != null) {
            // Numbers are one-based for display: position 0 shows as 1.
            holder.tvLevelNumber.setText(Integer.toString(position + 1));
            holder.tvLevelName.setText("\"" + item.getLevelName() + "\"");
            // A row is locked only when both hold. With a requirement of 20 and 12 answers, an
            // unbought level is locked and the message gets the shortfall 20 - 12 = 8. A bought
            // level skips this branch even with too few answers.
            if ((answeredQuestionsCount < questionRequirement) && !item.isBought()) { //has not enough answered questions
                holder.tvLevelBlocked.setText(context.getString(R.string.list_level_question_blocked,
                        450, (questionRequirement - answeredQuestionsCount)));
                holder.tvLevelBlocked.setVisibility(View.VISIBLE);

                // Every branch sets the visibility of all four views and the background, because
                // holders are reused across rows and would otherwise keep another row's state.
                holder.tvLevelName.setVisibility(View.GONE);
                holder.tvListItemAnswers.setVisibility(View.GONE);
                holder.ivTrophy.setVisibility(View.INVISIBLE);

                holder.vLevelRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.list_item_level_normal));
            } else if (item.isPassed()) { // completed level
                holder.tvLevelName.setVisibility(View.VISIBLE);
                holder.tvLevelBlocked.setVisibility(View.GONE);
                holder.tvListItemAnswers.setVisibility(View.GONE);
                holder.ivTrophy.setVisibility(View.VISIBLE);

                holder.vLevelRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.list_item_level_completed));
            } else { // not completed, but unblocked
                holder.tvLevelName.setVisibility(View.VISIBLE);
                holder.tvLevelBlocked.setVisibility(View.GONE);
                // The tally shows answered out of seven, for example 3 / 7. The ENGLISH locale
                // keeps the digits Western whatever the device language.
                holder.tvListItemAnswers.setVisibility(View.VISIBLE);
                // 7 questions per level
                holder.tvListItemAnswers.setText(String.format(Locale.ENGLISH, "%d / %d", item.getAnsweredCount(), 7));
                holder.ivTrophy.setVisibility(View.INVISIBLE);

                holder.vLevelRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.list_item_level_normal));
            }
        }
    }

    @Override
    public int getItemCount() {
        return levels.size();
    }

    private LevelListItem getItem(int position) {
        return levels.get(position);
    }

    /**
     * Marks the item bought in place and rebinds just that row, which then leaves the locked
     * branch because the lock test checks isBought.
     */
    void setItemBought(int position) {
        levels.get(position).setBought();
        notifyItemChanged(position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final OnLevelListener listener;

        @BindView(R.id.vLevelRoot)
        ViewGroup vLevelRoot;

        @BindView(R.id.tvLevelName)
        TextView tvLevelName;

        @BindView(R.id.tvLevelNumber)
        TextView tvLevelNumber;

        @BindView(R.id.tvLevelBlocked)
        TextView tvLevelBlocked;

        @BindView(R.id.tvListItemAnswers)
        TextView tvListItemAnswers;

        @BindView(R.id.ivTrophy)
        ImageView ivTrophy;

        ViewHolder(View itemView, OnLevelListener listener) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields and attaches the root click handler for
            // this row's view.
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        @OnClick(R.id.vLevelRoot)
        void onShowRootClick() {
            // Reports the holder's current adapter position rather than the one it was first bound
            // at, so a reused holder reports the row it shows now.
            listener.onLevelClick(getAdapterPosition());
        }
    }

    public interface OnLevelListener {
        void onLevelClick(int position);
    }
}
