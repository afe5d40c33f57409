/*
 * Supplies the dialog shown while adding a question: each get() takes the current activity and
 * presenter from their providers and passes them to the module's provideAddingQuestionDialog.
 * Nothing is cached here, so any reuse of the dialog depends on whoever wraps this factory. The
 * static helper holds the actual call, so it can also be used without a factory instance.
 */
package com.brasavex.tvshowsquiz.presentation.addQuestion.di;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brasavex.tvshowsquiz.presentation.addQuestion.AddQuestionActivity;
import com.brasavex.tvshowsquiz.presentation.addQuestion.AddQuestionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddQuestionActivityModule_ProvideAddingQuestionDialogFactory implements Factory<MaterialDialog> {
  private final AddQuestionActivityModule module;

  private final Provider<AddQuestionActivity> activityProvider;

  private final Provider<AddQuestionPresenter> presenterProvider;

  public AddQuestionActivityModule_ProvideAddingQuestionDialogFactory(AddQuestionActivityModule module,
      Provider<AddQuestionActivity> activityProvider,
      Provider<AddQuestionPresenter> presenterProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MaterialDialog get() {
    return provideAddingQuestionDialog(module, activityProvider.get(), presenterProvider.get());
  }

  public static AddQuestionActivityModule_ProvideAddingQuestionDialogFactory create(
      AddQuestionActivityModule module, Provider<AddQuestionActivity> activityProvider,
      Provider<AddQuestionPresenter> presenterProvider) {
    return new AddQuestionActivityModule_ProvideAddingQuestionDialogFactory(module, activityProvider, presenterProvider);
  }

  public static MaterialDialog provideAddingQuestionDialog(AddQuestionActivityModule instance,
      AddQuestionActivity activity, AddQuestionPresenter presenter) {
    // A null result from the module becomes a NullPointerException with this message, because the
    // binding is not marked nullable; a non-null dialog is returned unchanged.
    return Preconditions.checkNotNull(instance.provideAddingQuestionDialog(activity, presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
