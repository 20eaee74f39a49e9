package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aynmacom.com.R;

public abstract class SplashBindingBase extends ViewDataBinding {

    protected SplashBindingBase(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    @NonNull
    public static SplashBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SplashBindingBase>inflateInternal(inflater, R.layout.activity_splash_app_preview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SplashBindingBase inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<SplashBindingBase>inflateInternal(inflater, R.layout.activity_splash_app_preview, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SplashBindingBase bind(@NonNull View view) {
        return (SplashBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_splash_app_preview);
    }
}
