/*
 * Looks up the add-question form views by id and writes them into the activity's fields. It also
 * wires the send button to onSendClick, and unbind later undoes both. The parent binding runs
 * first in the constructor and last in unbind, so the toolbar views are bound before this class's
 * views and cleared after them.
 */
package com.brasavex.tvshowsquiz.presentation.addQuestion;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity_ViewBinding;

public class AddQuestionActivity_ViewBinding extends ToolbarShowActivity_ViewBinding {
  private AddQuestionActivity target;

  private View bSendQuestionView;

  public AddQuestionActivity_ViewBinding(AddQuestionActivity target) {
    // Uses the window's decor view as the root of the search, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddQuestionActivity_ViewBinding(final AddQuestionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has another type; the quoted field name
    // appears in that error message.
    target.etQuestionText = Utils.findRequiredViewAsType(source, R.id.etQuestionText, "field 'etQuestionText'", EditText.class);
    target.etAnswer1 = Utils.findRequiredViewAsType(source, R.id.etAnswer1, "field 'etAnswer1'", EditText.class);
    target.etAnswer2 = Utils.findRequiredViewAsType(source, R.id.etAnswer2, "field 'etAnswer2'", EditText.class);
    target.etAnswer3 = Utils.findRequiredViewAsType(source, R.id.etAnswer3, "field 'etAnswer3'", EditText.class);
    target.etAnswer4 = Utils.findRequiredViewAsType(source, R.id.etAnswer4, "field 'etAnswer4'", EditText.class);
    // The button itself is not written to the activity, only kept here so that unbind can detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.bSendQuestion, "method 'onSendClick'");
    bSendQuestionView = view;
    // The debouncing listener drops a second tap that arrives in quick succession, so a double tap
    // starts one send, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendClick();
      }
    });
    target.tvAddQuestionHint = Utils.findRequiredViewAsType(source, R.id.tvAddQuestionHint, "field 'tvAddQuestionHint'", TextView.class);
  }

  @Override
  public void unbind() {
    AddQuestionActivity target = this.target;
    // A second unbind call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first keeps this binding from holding the activity after unbind.
    this.target = null;

    target.etQuestionText = null;
    target.etAnswer1 = null;
    target.etAnswer2 = null;
    target.etAnswer3 = null;
    target.etAnswer4 = null;
    target.tvAddQuestionHint = null;

    // Removing the listener matters because the button may outlive the binding; otherwise a late
    // tap would call onSendClick on a torn-down activity.
    bSendQuestionView.setOnClickListener(null);
    bSendQuestionView = null;

    // The parent binding clears its own toolbar fields after this class's fields.
    super.unbind();
  }
}
