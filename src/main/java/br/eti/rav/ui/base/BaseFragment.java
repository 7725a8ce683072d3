package br.eti.rav.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import dagger.android.support.HasSupportFragmentInjector;

/**
 * Base for every screen fragment: injects it through the host's fragment injector, inflates its
 * layout through data binding and binds the view model once the view exists.
 */
public abstract class BaseFragment<T extends ViewDataBinding, V extends BaseViewModel> extends Fragment {

    private BaseActivity<?, ?> mActivity;

    private T mViewDataBinding;

    public abstract int getBindingVariable();

    public abstract @LayoutRes int getLayoutId();

    public abstract V getViewModel();

    /**
     * Precondition: the activity, or failing that the application, implements
     * HasSupportFragmentInjector; otherwise the cast below throws ClassCastException.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        // The activity's injector is used when it has one, otherwise the application's.
        Object host = getActivity() instanceof HasSupportFragmentInjector ? getActivity() : requireActivity().getApplication();
        ((HasSupportFragmentInjector) host).supportFragmentInjector().inject(this);
        super.onAttach(context);
        // A host that is not a BaseActivity leaves mActivity null, so getBaseActivity() returns
        // null and hideKeyboard() does nothing.
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity<?, ?>) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getViewModel() attaches the fragment as navigator; subclasses' onCreate relies on it (init()).
        getViewModel();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is not attached here; the fragment manager adds it to the container itself.
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mViewDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewDataBinding.setVariable(getBindingVariable(), getViewModel());
        // With a lifecycle owner set, LiveData read by layout expressions is observed and pushed
        // to the views.
        mViewDataBinding.setLifecycleOwner(this);
        mViewDataBinding.executePendingBindings();
    }

    @Override
    public void onDetach() {
        // getBaseActivity() returns null from here on, and the fragment no longer holds the
        // activity.
        mActivity = null;
        super.onDetach();
    }

    public BaseActivity<?, ?> getBaseActivity() {
        return mActivity;
    }

    /**
     * Null until onCreateView has run.
     */
    public T getViewDataBinding() {
        return mViewDataBinding;
    }

    public void hideKeyboard() {
        if (mActivity != null) {
            mActivity.hideKeyboard();
        }
    }
}
