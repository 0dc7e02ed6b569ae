package androidx.databinding;

import android.view.View;

import com.obvadex.clock.in.databinding.ClockFragmentBindingImpl;
import com.obvadex.clock.in.databinding.ClockInAwardHintDialogBindingImpl;
import com.obvadex.clock.in.databinding.ClockInRuleDialogBindingImpl;
import com.obvadex.clock.in.databinding.ClockListItemBindingImpl;
import com.obvadex.main.databinding.MainActivityMainBindingImpl;
import com.obvadex.resource.databinding.ClockInAwardDialogBindingImpl;
import com.obvadex.task.databinding.TaskAwardDialogBindingImpl;
import com.obvadex.task.databinding.TaskFragmentBindingImpl;
import com.obvadex.task.databinding.TaskListItemBindingImpl;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

/**
 * Test stand-in for the app's mapper while its chain (com.obvadex.walk.DataBinderMapperImpl and
 * every module mapper) is not all in the build: the main screen's and the task and clock-in tabs'
 * layouts, by the root tag the generated mappers check. Delete it once src/main's
 * androidx/databinding/DataBinderMapperImpl.java compiles.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    static final Map<String, BiFunction<DataBindingComponent, View, ViewDataBinding>> BINDINGS = new HashMap<>();

    static {
        BINDINGS.put("layout/main_activity_main_0", MainActivityMainBindingImpl::new);
        BINDINGS.put("layout/task_fragment_0", TaskFragmentBindingImpl::new);
        BINDINGS.put("layout/task_list_item_0", TaskListItemBindingImpl::new);
        BINDINGS.put("layout/task_award_dialog_0", TaskAwardDialogBindingImpl::new);
        BINDINGS.put("layout/clock_fragment_0", ClockFragmentBindingImpl::new);
        BINDINGS.put("layout/clock_list_item_0", ClockListItemBindingImpl::new);
        BINDINGS.put("layout/clock_in_award_hint_dialog_0", ClockInAwardHintDialogBindingImpl::new);
        BINDINGS.put("layout/clock_in_rule_dialog_0", ClockInRuleDialogBindingImpl::new);
        BINDINGS.put("layout/clock_in_award_dialog_0", ClockInAwardDialogBindingImpl::new);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        BiFunction<DataBindingComponent, View, ViewDataBinding> binding = BINDINGS.get(String.valueOf(view.getTag()));
        return binding == null ? null : binding.apply(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return BINDINGS.containsKey(tag) ? 1 : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
