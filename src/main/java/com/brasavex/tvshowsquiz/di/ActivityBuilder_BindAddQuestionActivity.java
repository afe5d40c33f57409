/*
 * Makes AddQuestionActivity injectable. It declares a @PerActivity subcomponent that uses
 * AddQuestionActivityModule and contributes that subcomponent's factory to the class-keyed
 * injector map under this activity's class.
 */
package com.brasavex.tvshowsquiz.di;

import com.brasavex.tvshowsquiz.di.scopes.PerActivity;
import com.brasavex.tvshowsquiz.presentation.addQuestion.AddQuestionActivity;
import com.brasavex.tvshowsquiz.presentation.addQuestion.di.AddQuestionActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindAddQuestionActivity.AddQuestionActivitySubcomponent.class)
public abstract class ActivityBuilder_BindAddQuestionActivity {
  /**
   * The module holds only abstract declarations, so the private constructor keeps it from ever
   * being instantiated.
   */
  private ActivityBuilder_BindAddQuestionActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AddQuestionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddQuestionActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = AddQuestionActivityModule.class)
  public interface AddQuestionActivitySubcomponent extends AndroidInjector<AddQuestionActivity> {
    /**
     * create(instance) is inherited from AndroidInjector.Factory and binds the activity itself
     * into the graph, so the module's providers can take the activity as a parameter.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddQuestionActivity> {}
  }
}
