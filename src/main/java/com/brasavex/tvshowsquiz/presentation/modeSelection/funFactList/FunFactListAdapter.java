/*
 * Renders each FunFact as a row with its 1-based position. An unlocked fact shows its shortened
 * text and a chevron; a locked one shows a lock icon and a locked message. A tap travels from
 * FunFactViewHolder.onJokeClick to the adapter's onFunFactClick with the adapter position. Only
 * for an unlocked fact does the adapter pass the fact's index on to the listener supplied by the
 * activity.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.domain.db.entities.FunFact;

import java.util.List;

public class FunFactListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        OnFunFactOnClickListener, AdapterView.OnItemClickListener {

    /**
     * Held as given, not copied; getItemCount and getItem read this same list.
     */
    private final List<FunFact> funFacts;
    private final OnFunFactOnClickListener listener;

    FunFactListAdapter(List<FunFact> funFacts, OnFunFactOnClickListener listener) {
        this.listener = listener;
        this.funFacts = funFacts;
    }
    
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the fun fact layout whatever the viewType, and its holder reports clicks
        // back to this adapter.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_fun_fact, parent, false);

        return new FunFactViewHolder(v, this);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        FunFactViewHolder holder = (FunFactViewHolder) viewHolder;
        FunFact item = getItem(position);
        String text;
        // The shown number comes from the position, so position 0 shows 1. The locked message
        // instead uses the fact's own index plus one.
        final String number = Integer.toString(position + 1);
        holder.tvFunFactNumber.setText(number);
        if (item.isUnlocked()) {
            String jokeText = item.getText();
            String subText = subJokeText(jokeText);
            holder.tvFunFactText.setText(subText);
            final VectorDrawableCompat drawable =
                    VectorDrawableCompat.create(holder.ivFunFactImage.getResources(), R.drawable.ic_chevron_right_white_24dp, null);
            holder.ivFunFactImage.setImageDrawable(drawable);
        } else {
            final VectorDrawableCompat drawable =
                    VectorDrawableCompat.create(holder.ivFunFactImage.getResources(), R.drawable.ic_lock_outline_white_24dp, null);
            holder.ivFunFactImage.setImageDrawable(drawable);
            text = holder.tvFunFactText.getContext()
                    .getString(R.string.fun_fact_list_locked, item.getIndex() + 1);
            holder.tvFunFactText.setText(text);
        }
    }

    /**
     * Cuts to at most 47 characters, trims, then appends three dots. A 60-character text keeps its
     * first 47 characters; a 10-character text is kept whole; both end with the dots.
     */
    private String subJokeText(String text) {
        int subEnd = Math.min(text.length(), 47);
        return text.substring(0, subEnd).trim() + "...";
    }

    @Override
    public int getItemCount() {
        return funFacts.size();
    }

    FunFact getItem(int position) {
        return funFacts.get(position);
    }

    @Override
    public void onFunFactClick(int position) {
        // position is the adapter position of the tapped row. Locked facts are ignored, and
        // unlocked ones report getIndex(), not the position.
        final FunFact funFact = funFacts.get(position);
        if (funFact.isUnlocked()) {
            listener.onFunFactClick(funFact.getIndex());
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    }

    static class FunFactViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvFunFactText)
        TextView tvFunFactText;

        @BindView(R.id.tvFunFactNumber)
        TextView tvFunFactNumber;

        @BindView(R.id.ivFunFactImage)
        ImageView ivFunFactImage;

        private final OnFunFactOnClickListener listener;

        FunFactViewHolder(View itemView, OnFunFactOnClickListener listener) {
            super(itemView);
            this.listener = listener;
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.vRoot)
        void onJokeClick() {
            this.listener.onFunFactClick(getAdapterPosition());
        }
    }

    static class AdViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.vRoot)
        ViewGroup vRoot;

        AdViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
