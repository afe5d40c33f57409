/*
 * Turns the level's questions into ReportedQuestion rows and keeps the user's ticks and notes in
 * those objects, not in the views, so they survive scrolling and recycling. Each ViewHolder
 * attaches its listeners once and writes through its current item field, which onBindViewHolder
 * replaces with the row being shown. getItems hands out the same list when the report is sent.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.levelCompleted;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.domain.db.entities.Question;
import com.brasavex.tvshowsquiz.presentation.arcade.levelCompleted.model.ReportedQuestion;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per question of the level: a check box to report it and a note, shown while it is
 * checked.
 */
public class ReportQuestionsAdapter extends RecyclerView.Adapter<ReportQuestionsAdapter.ViewHolder> {

    /**
     * One entry per question, in input order, filled only in the constructor; adapter positions
     * index straight into it.
     */
    private final List<ReportedQuestion> items = new ArrayList<>();

    /**
     * Copies the hash and text of each question. An empty list gives no rows, and canBeSend then
     * returns false.
     */
    ReportQuestionsAdapter(List<Question> questions) {
        for (Question question : questions) {
            items.add(new ReportedQuestion(question.getHash(), question.getText()));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_report_question, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The holder's item is cleared first so the listeners below don't write into it.
        holder.item = null;
        ReportedQuestion item = items.get(position);
        holder.cbQuestion.setText(item.getQuestionText());
        holder.cbQuestion.setChecked(item.isChecked());
        holder.etNote.setText(item.getNote());
        // Visibility is set here directly because the check listener skips it while item is null.
        holder.etNote.setVisibility(item.isChecked() ? View.VISIBLE : View.GONE);
        // Attached only after every view holds this row's values.
        holder.item = item;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * At least one question must be ticked.
     */
    boolean canBeSend() {
        // Returns at the first ticked row. Notes play no part, so a ticked row with an empty note
        // is enough.
        for (ReportedQuestion item : items) {
            if (item.isChecked()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The live list, not a copy, so edits made in the rows show up in it.
     */
    List<ReportedQuestion> getItems() {
        return items;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CheckBox cbQuestion;
        final EditText etNote;
        /**
         * The row currently bound; while it is null, both listeners do nothing.
         */
        ReportedQuestion item;

        ViewHolder(View itemView) {
            super(itemView);
            cbQuestion = itemView.findViewById(R.id.cbReportQuestion);
            etNote = itemView.findViewById(R.id.etReportQuestionNote);
            // Registered once per holder, not once per bind, so a recycled holder keeps a single
            // listener that follows whichever item is current.
            cbQuestion.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (item != null) {
                    item.setChecked(isChecked);
                    etNote.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                }
            });
            etNote.addTextChangedListener(new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
                // Each text change replaces the stored note with the field's whole content.
                @Override public void afterTextChanged(Editable s) {
                    if (item != null) {
                        item.setNote(s.toString());
                    }
                }
            });
        }
    }
}
