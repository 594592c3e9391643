/*
 * Runs the settings screens against the test server, using users u1 and u2 read from the store
 * through MineTestBase.user. next checks which activity was just started and builds it from that
 * intent, so a test moves from screen to screen the way taps lead. signedIn reads the two
 * preferences the sign-in keeps. The tests then compare the stored user record with what the
 * screens saved: profile fields, the MD5 of the password, and the IsForbidden flag after deletion.
 */
package com.pelsalor.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.pelsalor.app.R;
import com.pelsalor.app.home.WriteOffDialog;
import com.pelsalor.app.utils.MD5Util;
import com.pelsalor.app.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Settings: the profile, the login password, the privacy pages, logging out and deleting the account. */
public class SettingsTest extends MineTestBase {

    /**
     * The class name is asserted before building, so a wrong screen fails with both names instead
     * of a cast error.
     */
    private static <T extends Activity> T next(Class<T> cls) {
        Intent next = nextStarted();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /**
     * Both the isLogin flag and a non-empty Authorization token must hold; clearing either one
     * makes this false.
     */
    private static boolean signedIn() {
        return (boolean) SPUtils.get(RuntimeEnvironment.getApplication(), "isLogin", false)
                && !"".equals(SPUtils.get(RuntimeEnvironment.getApplication(), "Authorization", ""));
    }

    @Test
    public void profileIsSavedAndThePrivacyListsShowWhatIsCollected() {
        signIn("13800000002");
        // IsSecrecy is set on the server before the profile loads, so a save that carries back
        // what it read must keep it true.
        user("u2").addProperty("IsSecrecy", true);
        SettingActivity setting = open(SettingActivity.class, null);
        click(setting, R.id.ll_information);
        UserInfoActivity info = next(UserInfoActivity.class);
        awaitText(info, "王芳");
        assertTrue(screenText(info).contains("13800000002"));
        ((EditText) info.findViewById(R.id.et_real_name)).setText("王芳芳");
        click(info, R.id.tv_save);
        await(() -> toast().equals("保存成功"));
        assertEquals("王芳芳", user("u2").get("RealName").getAsString());
        // what the screen does not edit is saved as it was read
        assertEquals("女", user("u2").get("Sex").getAsString());
        assertTrue(user("u2").get("IsSecrecy").getAsBoolean());

        click(setting, R.id.ll_inventory_person);
        InventoryPersonActivity inventory = next(InventoryPersonActivity.class);
        awaitText(inventory, "信息内容：13800000002");
        assertTrue(screenText(inventory).contains("信息内容：王芳芳"));

        // The camera permission is granted but location is not, so the privacy screen must show
        // one as on and the other as go-to-settings.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(setting, R.id.ll_privacy);
        PrivacyActivity privacy = next(PrivacyActivity.class);
        assertEquals("已开启", ((TextView) privacy.findViewById(R.id.tv_camera)).getText().toString());
        assertEquals("去设置", ((TextView) privacy.findViewById(R.id.tv_location)).getText().toString());
    }

    @Test
    public void loginPasswordChangeNeedsTheSmsCodeAndAStrongPassword() {
        signIn("13800000001");
        ChangePasswordActivity a = open(ChangePasswordActivity.class, null);
        // the code goes to the mobile the screen loads first
        await(() -> ReflectionHelpers.getField(a, "mTelephone") != null);
        click(a, R.id.btn_get_code);
        await(() -> toast().equals("验证码发送成功，请注意查收！"));
        ((EditText) a.findViewById(R.id.et_code)).setText(server().store.smsCodes.get("13800000001"));
        ((EditText) a.findViewById(R.id.et_new_password)).setText("12345678");
        ((EditText) a.findViewById(R.id.et_new_password_again)).setText("12345678");
        click(a, R.id.btn_save);
        // "12345678" has the right length but is all digits, yet the refusal starts with the
        // length rule; the stored hash stays that of the seeded "123456".
        assertTrue(toast().startsWith("密码长度必须8位以上"));
        assertEquals(MD5Util.encryption("123456"), user("u1").get("Password").getAsString());

        ((EditText) a.findViewById(R.id.et_new_password)).setText("abc12345");
        ((EditText) a.findViewById(R.id.et_new_password_again)).setText("abc12345");
        click(a, R.id.btn_save);
        await(() -> toast().equals("修改成功"));
        // "abc12345" is accepted, and the store keeps the MD5 of the new password.
        assertEquals(MD5Util.encryption("abc12345"), user("u1").get("Password").getAsString());
    }

    @Test
    public void loggingOutClearsTheSignIn() {
        signIn("13800000001");
        SettingActivity setting = open(SettingActivity.class, null);
        click(setting, R.id.tv_log_out);
        // Logging out must clear the sign-in, start the password login screen, and finish the
        // settings screen.
        assertFalse(signedIn());
        next(LoginByPasswordActivity.class);
        assertTrue(setting.isFinishing());
    }

    @Test
    public void deletingTheAccountNeedsTheAgreementAndClearsTheSignIn() {
        signIn("13800000002");
        SettingActivity setting = open(SettingActivity.class, null);
        click(setting, R.id.ll_write_off);
        WriteOffActivity writeOff = next(WriteOffActivity.class);
        click(writeOff, R.id.tv_next);
        assertEquals("请先阅读并同意《用户协议》", toast());
        // Without the agreement box checked, no dialog fragment is added.
        assertTrue(writeOff.getSupportFragmentManager().getFragments().isEmpty());

        ((CheckBox) writeOff.findViewById(R.id.cb_agree)).setChecked(true);
        click(writeOff, R.id.tv_next);
        // The confirmation dialog is looked up by its tag "WriteOffDialog".
        WriteOffDialog dialog = (WriteOffDialog) writeOff.getSupportFragmentManager().findFragmentByTag("WriteOffDialog");
        dialog.getView().findViewById(R.id.btn_ensure).performClick();
        await(writeOff::isFinishing);
        assertEquals("账户注销成功！", toast());
        // A successful deletion marks u2 forbidden, clears the sign-in, and finishes both the
        // deletion screen and the settings screen under it.
        assertTrue(user("u2").get("IsForbidden").getAsBoolean());
        assertFalse(signedIn());
        assertTrue(setting.isFinishing());
    }

    @Test
    public void refusedDeletionKeepsTheSignIn() {
        // u1 still has the unsettled lot au7, so the server refuses the deletion and the app shows
        // its generic error toast.
        signIn("13800000001"); // a won lot not yet settled
        WriteOffActivity writeOff = open(WriteOffActivity.class, null);
        ((CheckBox) writeOff.findViewById(R.id.cb_agree)).setChecked(true);
        click(writeOff, R.id.tv_next);
        WriteOffDialog dialog = (WriteOffDialog) writeOff.getSupportFragmentManager().findFragmentByTag("WriteOffDialog");
        dialog.getView().findViewById(R.id.btn_ensure).performClick();
        await(() -> !toast().isEmpty());
        assertEquals("数据格式错误", toast());
        assertFalse(writeOff.isFinishing());
        assertTrue(signedIn());
        // has() being false shows the refusal never set IsForbidden at all.
        assertFalse(user("u1").has("IsForbidden"));
    }
}
