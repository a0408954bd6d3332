/*
 * Inflates the password-setting layout through data binding and checks the generated binding: its
 * class and its id-mapped views. It also checks that an included layout is exposed as its own
 * nested binding, and that the root view maps back to the same binding object.
 */
package com.brilalin.bizplay.collabo.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.brilalin.bizplay.collabo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

  /**
   * The inflater is wrapped in an AppCompat light theme so the layout's AppCompat widgets can
   * resolve their theme attributes.
   */
  private LayoutInflater inflater() {
    return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
        androidx.appcompat.R.style.Theme_AppCompat_Light));
  }

  @Test
  public void inflateMapsTaggedIdAndIncludedViews() {
    // Inflating with no parent and attach false returns the binding over a free-standing root.
    EditPasswordSettingActivityBinding binding =
        DataBindingUtil.inflate(inflater(), R.layout.edit_password_setting_activity, null, false);

    assertEquals(EditPasswordSettingActivityBindingImpl.class, binding.getClass());
    assertEquals(R.id.btn_password, binding.btnPassword.getId());
    assertEquals(R.id.tv_password_msg, binding.tvPasswordMsg.getId());
    // An included layout's binding root is the view found under the include's id.
    assertSame(binding.getRoot().findViewById(R.id.inc_edittext_pwd2), binding.incEdittextPwd2.getRoot());
    assertNotNull(binding.incEdittextPwd1.editText);
    // getBinding on the root must return the very binding the inflate produced, not a new one.
    assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
  }
}
