package androidx.databinding;

import android.view.View;

import java.lang.reflect.Constructor;

/**
 * Test stand-in for the app's mapper while its chain (com.obvadex.walk.DataBinderMapperImpl and
 * every module mapper) is not all in the build: a root tag "layout/name_0" gives the module's
 * NameBindingImpl, the class the generated mappers name for it. Delete it once src/main's
 * androidx/databinding/DataBinderMapperImpl.java compiles.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /** The modules walk's mapper collects. */
    static final String[] MODULES = {"com.obvadex.base", "com.obvadex.cash", "com.obvadex.clock.in",
            "com.obvadex.common", "com.obvadex.crashhandler", "com.obvadex.integral.app", "com.obvadex.login",
            "com.obvadex.main", "com.obvadex.mine", "com.obvadex.notify", "com.obvadex.resource", "com.obvadex.task",
            "com.obvadex.video", "com.obvadex.web", "com.helper.adhelper", "com.priteren.daemon.core",
            "com.valrotia.mhtousuimp", "com.common.adsdk"};

    static Constructor<?> binding(Object tag) {
        String text = String.valueOf(tag);
        if (!text.startsWith("layout/") || !text.endsWith("_0")) {
            return null;
        }
        StringBuilder name = new StringBuilder();
        for (String part : text.substring(7, text.length() - 2).split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        for (String module : MODULES) {
            try {
                return Class.forName(module + ".databinding." + name + "BindingImpl")
                        .getConstructor(DataBindingComponent.class, View.class);
            } catch (ReflectiveOperationException e) {
                // not this module's
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Constructor<?> binding = binding(view.getTag());
        try {
            return binding == null ? null : (ViewDataBinding) binding.newInstance(component, view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return binding(tag) == null ? 0 : 1;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
