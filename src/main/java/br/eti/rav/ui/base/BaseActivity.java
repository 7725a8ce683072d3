package br.eti.rav.ui.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dagger.android.AndroidInjection;

/**
 * Base for every screen activity: injects it, inflates its layout through data binding and binds
 * the view model returned by getViewModel() to the variable getBindingVariable() names.
 */
public abstract class BaseActivity<T extends ViewDataBinding, V extends BaseViewModel> extends AppCompatActivity {

    /**
     * Request code for image capture; MainActivity sends every result code other than its own 12
     * on to its photo listener.
     */
    public static final int REQUEST_IMAGE_CAPTURE = 1;

    private T mViewDataBinding;

    /**
     * Id of the layout variable that receives the view model; it must exist in the layout from
     * getLayoutId(), or setVariable returns false and nothing is bound.
     */
    public abstract int getBindingVariable();

    public abstract @LayoutRes int getLayoutId();

    public abstract V getViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first, so getViewModel() below already sees the injected view model.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        mViewDataBinding.setVariable(getBindingVariable(), getViewModel());
        // Applies the bindings now rather than on the next frame, so the first draw already shows
        // view-model state.
        mViewDataBinding.executePendingBindings();
    }

    public T getViewDataBinding() {
        return mViewDataBinding;
    }

    /**
     * Same instance as getViewDataBinding(); null until onCreate has run.
     */
    public T binding() {
        return mViewDataBinding;
    }

    public void hideKeyboard() {
        // Without a focused view there is no window token to close the keyboard with, so nothing
        // happens.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Runtime permissions exist from Android M on; below it the request is skipped because the
     * permissions were granted at install time.
     */
    public void requestPermissionsSafely(String[] permissions, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, requestCode);
        }
    }
}
