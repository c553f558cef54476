/*
 * Inflates eight layouts through their generated view binding classes, so each layout must still
 * hold every view its binding names, of the expected types. A started ChatActivity provides the
 * inflater. Each binding's static inflate is called by reflection, and a null root fails with that
 * binding's name.
 */
package com.Jalmenix.anquan.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.Jalmenix.anquan.AppTest;
import com.Jalmenix.anquan.ui.message.activity.ChatActivity;

import org.junit.Test;

public class UnusedBindingsTest extends AppTest {

    @Test
    public void eachLayoutHoldsTheViewsItsBindingNames() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(start(ChatActivity.class));
        // Every generated binding has a static inflate(LayoutInflater), so one reflective call
        // covers them all.
        for (Class<?> binding : new Class<?>[]{ActivityAcceptorVoiceBinding.class, ActivityAccountAddAlipayBinding.class,
                ActivityAccountAddUnionpayBinding.class, ItemMoonActionRewardBinding.class, ItemMoonIntimateLayoutBinding.class,
                ItemMsgHeadNotifyBinding.class, ItemMsgTopBinding.class, ItemMsgUserTagBinding.class}) {
            // bind throws on a missing view or one of another class
            ViewBinding bound = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(binding.getSimpleName(), bound.getRoot());
        }
    }
}
