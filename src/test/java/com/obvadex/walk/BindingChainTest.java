/*
 * Checks that DataBindingUtil can inflate, bind and look up layouts owned by other modules through
 * the application's binding mapper. The cases are a module's item layout bound to a DTO, a plainly
 * inflated dialog layout recognised by its tag alone, and a fragment layout whose included layouts
 * receive the lifecycle owner. Each layout is inflated from the Robolectric application with no
 * parent.
 */
package com.obvadex.walk;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotia.mhtousuimp.BR;
import com.valrotia.mhtousuimp.R;
import com.valrotia.mhtousuimp.databinding.ItemTousuHistoryBinding;
import com.valrotia.mhtousuimp.dto.FeedBackHistoryDto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * DataBindingUtil reaches a module's layout through the app-level mapper, the walk mapper and its
 * dependencies.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingChainTest {

    @Test
    public void moduleLayoutFoundThroughTheAppMapper() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        ItemTousuHistoryBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_tousu_history, null, false);
        FeedBackHistoryDto.FeedBackChildDto item = new FeedBackHistoryDto().new FeedBackChildDto();
        item.ctime = "2026-12-01";
        item.statusText = "处理中";
        // setVariable returns true only when the layout declares that variable, so this also
        // proves the variable id resolved.
        assertTrue(binding.setVariable(BR.feedbackhistory, item));
        // Bindings are otherwise applied on a later frame; this applies them now so the text can
        // be read at once.
        binding.executePendingBindings();
        // The root's second child is taken to be the text view for the item's time.
        TextView time = (TextView) ((android.view.ViewGroup) binding.getRoot()).getChildAt(1);
        assertEquals("2026-12-01", time.getText().toString());
        // The root is found again from its view, and a plain view has no binding.
        assertEquals(binding, DataBindingUtil.getBinding(binding.getRoot()));
        // Only a binding's root maps back to it, so a child view yields null.
        assertNull(DataBindingUtil.getBinding(binding.tvTijiaoshijian));
    }

    @Test
    public void layoutAndPropertyNamesResolveAcrossModules() {
        // A plainly inflated root is bound by its layout tag alone.
        android.view.View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(com.obvadex.main.R.layout.main_dialog_people_guide, null);
        // bind finds the generated class from the tag data binding writes into the root of the
        // layout.
        ViewDataBinding binding = DataBindingUtil.bind(root);
        assertTrue(binding instanceof com.obvadex.main.databinding.MainDialogPeopleGuideBinding);
        assertEquals("isAuth", DataBindingUtil.convertBrIdToString(43));
    }

    @Test
    public void includedLayoutsAreBoundAndFollowTheLifecycleOwner() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        com.obvadex.cash.databinding.CashFragmentBinding binding = DataBindingUtil.inflate(inflater,
                com.obvadex.cash.R.layout.cash_fragment, null, false);
        // Each include gets its own binding object.
        assertTrue(binding.redLayout != binding.baoLayout);
        androidx.lifecycle.LifecycleOwner owner = org.robolectric.Robolectric
                .buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        // Set on the outer binding, the owner is passed on to both included bindings, as the
        // checks below assert.
        binding.setLifecycleOwner(owner);
        assertEquals(owner, binding.redLayout.getLifecycleOwner());
        assertEquals(owner, binding.baoLayout.getLifecycleOwner());
    }
}
