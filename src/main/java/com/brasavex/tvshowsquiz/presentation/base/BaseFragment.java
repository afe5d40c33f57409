package com.brasavex.tvshowsquiz.presentation.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import javax.inject.Inject;

/**
 * Base of the screens' fragments: hands the arguments to saveArguments, inflates the layout with
 * its ButterKnife bindings and destroys the presenter with the fragment.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {

    @Inject
    protected P presenter;

    private Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            saveArguments(getArguments());
    }

    /**
     * Reads the fragment's arguments; called from onCreate when there are any.
     */
    public void saveArguments(@NonNull Bundle args) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, @LayoutRes int layoutRes) {
        View view = inflater.inflate(layoutRes, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }
}
