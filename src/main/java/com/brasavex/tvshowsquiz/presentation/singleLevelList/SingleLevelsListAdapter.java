/*
 * RecyclerView adapter that draws one row per LevelListItem and forwards row clicks to the
 * activity. setLevels brings in the presenter's items together with the overall answered count
 * used for locking. setItemBought updates a single row after a purchase. onBindViewHolder picks
 * exactly one of three looks per row: it checks locked first, then passed, and otherwise shows the
 * row as open with its progress.
 */
package com.brasavex.tvshowsquiz.presentation.singleLevelList;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.presentation.arcade.ArcadeUtils;
import com.brasavex.tvshowsquiz.presentation.arcade.levelList.LevelListItem;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Rows of the single-show level list, in the same three states as the arcade list: locked, passed
 * or open with progress.
 */
public class SingleLevelsListAdapter extends RecyclerView.Adapter<SingleLevelsListAdapter.ViewHolder> {

    /**
     * Receives row clicks through onLevelClick.
     */
    private final SingleLevelListActivity activity;
    private final AndroidUtils androidUtils;
    private final List<LevelListItem> levels = new ArrayList<>();
    /**
     * Total answered questions for the show, compared in isLocked against each level's
     * requirement.
     */
    private long answeredQuestionsCount;

    public SingleLevelsListAdapter(SingleLevelListActivity activity, AndroidUtils androidUtils) {
        this.activity = activity;
        this.androidUtils = androidUtils;
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list do not
     * alter the rows. The whole list is then redrawn.
     */
    void setLevels(List<LevelListItem> levels, long answeredQuestionsCount) {
        this.levels.clear();
        this.levels.addAll(levels);
        this.answeredQuestionsCount = answeredQuestionsCount;
        notifyDataSetChanged();
    }

    boolean isLocked(int position) {
        // A level opens once enough questions are answered overall or once it has been bought;
        // either one alone unlocks it.
        return answeredQuestionsCount < ArcadeUtils.getAnsweredQuestionsRequirement(position) && !levels.get(position).isBought();
    }

    void setItemBought(int position) {
        // Changes the stored item so the next bind sees it as bought, and redraws only that row.
        levels.get(position).setBought();
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_level, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.tvLevelName.setTypeface(androidUtils.getTypeface());
        // The listener is set once per holder and reads the position at click time, because a
        // recycled holder shows other rows. NO_POSITION means the row is being removed or is not
        // yet laid out, and such clicks are dropped.
        view.setOnClickListener(v -> {
            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                activity.onLevelClick(holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LevelListItem item = levels.get(position);
        Context context = holder.itemView.getContext();
        // Rows are numbered from one, so position 0 shows 1.
        holder.tvLevelNumber.setText(String.format(Locale.US, "%d", position + 1));
        holder.tvLevelName.setText("\"" + item.getLevelName() + "\"");
        // Locked takes precedence over passed: a passed level whose requirement is unmet and that
        // was not bought still shows as locked.
        if (isLocked(position)) {
            // The second value is how many more answers are needed; for example, a requirement of
            // 20 with 12 answered shows 8.
            holder.tvLevelBlocked.setText(context.getString(R.string.list_level_question_blocked,
                    SingleLevelListPresenter.LEVEL_COST, ArcadeUtils.getAnsweredQuestionsRequirement(position) - answeredQuestionsCount));
            holder.tvLevelBlocked.setVisibility(View.VISIBLE);
            holder.tvLevelName.setVisibility(View.GONE);
            holder.tvListItemAnswers.setVisibility(View.GONE);
            holder.ivTrophy.setVisibility(View.INVISIBLE);
            // Every branch sets every view's visibility and the background, because holders are
            // reused and would otherwise keep a previous row's look.
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.list_item_level_normal));
        } else if (item.isPassed()) {
            holder.tvLevelName.setVisibility(View.VISIBLE);
            holder.tvLevelBlocked.setVisibility(View.GONE);
            holder.tvListItemAnswers.setVisibility(View.GONE);
            holder.ivTrophy.setVisibility(View.VISIBLE);
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.list_item_level_completed));
        } else {
            holder.tvLevelName.setVisibility(View.VISIBLE);
            holder.tvLevelBlocked.setVisibility(View.GONE);
            holder.tvListItemAnswers.setVisibility(View.VISIBLE);
            // The seven matches the presenter's seven-question block per level.
            holder.tvListItemAnswers.setText(String.format(Locale.ENGLISH, "%d / %d", item.getAnsweredCount(), 7));
            holder.ivTrophy.setVisibility(View.INVISIBLE);
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.list_item_level_normal));
        }
    }

    @Override
    public int getItemCount() {
        return levels.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvLevelName;
        final TextView tvLevelNumber;
        final TextView tvLevelBlocked;
        final TextView tvListItemAnswers;
        final ImageView ivTrophy;

        ViewHolder(View itemView) {
            super(itemView);
            tvLevelName = itemView.findViewById(R.id.tvLevelName);
            tvLevelNumber = itemView.findViewById(R.id.tvLevelNumber);
            tvLevelBlocked = itemView.findViewById(R.id.tvLevelBlocked);
            tvListItemAnswers = itemView.findViewById(R.id.tvListItemAnswers);
            ivTrophy = itemView.findViewById(R.id.ivTrophy);
        }
    }
}
