/*
 * Signs in through LoginByPasswordActivity, LoginByCodeActivity, RegisterActivity and
 * LoginBindWxActivity by typing into their fields and clicking. It then checks toasts, the
 * "isLogin" preference and the users rows the server stored. SMS codes are read from the store's
 * smsCodes map and typed back, so the code must be requested and awaited first. One test swaps a
 * handler in the static ROUTES map to capture the sign-in body, and a finally block puts the
 * original back.
 */
package com.pelsalor.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.pelsalor.app.AppTest;
import com.pelsalor.app.R;
import com.pelsalor.app.home.MainActivity;
import com.pelsalor.app.utils.MD5Util;
import com.pelsalor.app.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.Server;

/**
 * Signing in by password or SMS code, registering a new number, and WeChat, which answers
 * "not available" here, with the phone binding it would lead to.
 */
public class LoginTest extends AppTest {

    /**
     * Reads a preference through SPUtils with a default, so "isLogin" reads false when nothing was
     * ever written.
     */
    private static Object pref(String key, Object def) {
        return SPUtils.get(RuntimeEnvironment.getApplication(), key, def);
    }

    /** The text of the last toast (the app's toasts carry their own view). */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void passwordLoginStoresToken() {
        // The "telephone" extra pre-fills the phone field, which the assertion below confirms
        // before only the password is typed.
        Bundle b = new Bundle();
        b.putString("telephone", "13800000001");
        LoginByPasswordActivity login = open(LoginByPasswordActivity.class, b);
        assertEquals("13800000001", ((EditText) login.findViewById(R.id.et_phone)).getText().toString());
        type(login, R.id.et_password, "123456");
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        click(login, R.id.tv_login);
        // Sign-in completes asynchronously, so the test waits for the screen to finish before
        // reading the toast and preference.
        await(login::isFinishing);
        assertEquals("登录成功", toast());
        assertTrue((Boolean) pref("isLogin", false));
        // the stored token is u1's: the main screen shows u1's two unread messages
        MainActivity main = open(MainActivity.class, null);
        TextView badge = main.findViewById(R.id.tv_msg_count);
        // The badge shows "2" only if requests carry u1's token, which ties the stored token to
        // that account.
        await(() -> "2".equals(badge.getText().toString()));
    }

    @Test
    public void passwordGoesInTheRequestBodyNotTheUrl() {
        // what the server read as the sign-in's body; the stand-in's routes are shared by all tests
        Map<String, Server.Handler> routes = ReflectionHelpers.getStaticField(Server.class, "ROUTES");
        // The original handler is kept so the wrapper can delegate to it and the finally block can
        // restore it.
        Server.Handler signIn = routes.get("newpassport/loginbymd5safe");
        List<String> bodies = new ArrayList<>();
        // The wrapper records the body and then delegates, so sign-in still succeeds and the
        // screen finishes.
        routes.put("newpassport/loginbymd5safe", r -> {
            // The request's body field is read by reflection.
            bodies.add(ReflectionHelpers.getField(r, "body"));
            return signIn.handle(r);
        });
        try {
            LoginByPasswordActivity login = open(LoginByPasswordActivity.class, null);
            type(login, R.id.et_phone, "13800000001");
            type(login, R.id.et_password, "123456");
            ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
            click(login, R.id.tv_login);
            await(login::isFinishing);
            // The body must be "password=" followed by the MD5 of "123456"; the first captured
            // body is checked.
            assertEquals("password=" + MD5Util.encryption("123456"), bodies.get(0));
        } finally {
            // ROUTES is static and shared, so without restoring it later tests would still pass
            // through this wrapper.
            routes.put("newpassport/loginbymd5safe", signIn);
        }
    }

    @Test
    public void wrongPasswordShowsServerMessageAndEmptyFieldsAreRefused() {
        LoginByPasswordActivity login = open(LoginByPasswordActivity.class, null);
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        // Checks run in order: empty phone, then empty password, then the server's answer. The two
        // local refusals are read at once, with no await.
        click(login, R.id.tv_login);
        assertEquals("手机号不能为空！", toast());
        type(login, R.id.et_phone, "13800000001");
        click(login, R.id.tv_login);
        assertEquals("密码不能为空！", toast());
        type(login, R.id.et_password, "000000");
        click(login, R.id.tv_login);
        // Only this refusal comes from the server, so it is awaited, and the screen must stay open
        // and signed out.
        await(() -> "账号或密码错误".equals(toast()));
        assertFalse(login.isFinishing());
        assertFalse((Boolean) pref("isLogin", false));
    }

    @Test
    public void emptyPhoneGetsNoSmsCode() {
        LoginByCodeActivity login = open(LoginByCodeActivity.class, null);
        click(login, R.id.btn_get_code);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        // Seven digits pass the empty check but fail the phone-number check, giving the second
        // refusal.
        type(login, R.id.et_phone, "1380000");
        click(login, R.id.btn_get_code);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        settle();
        // After settle the store holds no code, so neither refusal sent a request.
        assertTrue(server().store.smsCodes.isEmpty());
    }

    @Test
    public void smsLoginOfNewNumberRegisters() {
        Bundle b = new Bundle();
        b.putString("telephone", "13900000009");
        LoginByCodeActivity login = open(LoginByCodeActivity.class, b);
        click(login, R.id.btn_get_code);
        // The code must be in the store before it can be typed, and the success toast confirms the
        // app saw the reply.
        await(() -> server().store.smsCodes.containsKey("13900000009"));
        await(() -> "验证码发送成功，请注意查收！".equals(toast()));
        type(login, R.id.et_code, server().store.smsCodes.get("13900000009"));
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        click(login, R.id.tv_login);
        // A new number is signed in and sent on to RegisterActivity rather than back to the
        // caller.
        await(login::isFinishing);
        assertTrue((Boolean) pref("isLogin", false));
        Intent next = nextStarted();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
        // The bidder number shown on the register screen is the userName passed in the "bundle"
        // extra.
        String userName = next.getBundleExtra("bundle").getString("userName");
        assertTrue(screenText(register).contains("您的竞拍号为" + userName));
        type(register, R.id.et_real_name, "张三");
        type(register, R.id.et_password, "123456");
        type(register, R.id.et_password_again, "123456");
        click(register, R.id.tv_save);
        // "123456" has six characters and is refused; "abc12345" has eight and is accepted below.
        assertTrue(toast().startsWith("密码长度必须8位以上"));
        type(register, R.id.et_password, "abc12345");
        type(register, R.id.et_password_again, "abc12345");
        click(register, R.id.tv_save);
        await(register::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The server stores the new password as its MD5 hash, found by the user's Mobile.
        assertEquals(MD5Util.encryption("abc12345"), server().store.first("users",
                u -> "13900000009".equals(u.get("Mobile").getAsString())).get("Password").getAsString());
    }

    @Test
    public void weChatIsNotAvailableAndBindingByPhoneSignsIn() {
        LoginByCodeActivity login = open(LoginByCodeActivity.class, null);
        click(login, R.id.iv_login_wechat);
        // Without the agreement box ticked, the WeChat button only shows the agreement reminder.
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》！", toast());
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        click(login, R.id.iv_login_wechat);
        // With agreement given, WeChat answers that it is not available and the user stays signed
        // out.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("not available"));
        assertFalse((Boolean) pref("isLogin", false));

        // the binding screen, as a WeChat sign-in of an unknown account opens it
        Bundle b = new Bundle();
        // These extras mirror what a WeChat sign-in of an unknown account passes on, with an empty
        // headImage.
        b.putString("openId", "open-1");
        b.putString("nickName", "微信用户");
        b.putString("unionId", "union-1");
        b.putString("headImage", "");
        LoginBindWxActivity bind = open(LoginBindWxActivity.class, b);
        // This number belongs to u2, whose row must receive the union id once binding succeeds.
        type(bind, R.id.et_phone, "13800000002");
        click(bind, R.id.btn_get_code);
        await(() -> "验证码发送成功，请注意查收！".equals(toast()));
        type(bind, R.id.et_code, server().store.smsCodes.get("13800000002"));
        click(bind, R.id.tv_sure);
        await(bind::isFinishing);
        assertEquals("绑定成功！", toast());
        assertTrue((Boolean) pref("isLogin", false));
        assertEquals("union-1", server().store.first("users", u -> "u2".equals(u.get("Id").getAsString()))
                .get("UnionId").getAsString());
    }

    @Test
    public void forgotPasswordLeadsToCodeLoginWithThePhone() {
        LoginByPasswordActivity login = open(LoginByPasswordActivity.class, null);
        type(login, R.id.et_phone, "13800000001");
        click(login, R.id.tv_forget_pwd);
        // Forgot-password first shows a dialog offering code login, and no activity has been
        // started yet.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("验证码登录"));
        assertNull(nextStarted());
        // Advancing the main looper one second runs the delayed step that starts
        // LoginByCodeActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = nextStarted();
        assertEquals(LoginByCodeActivity.class.getName(), next.getComponent().getClassName());
        // The phone typed on the password screen is carried over in the "bundle" extra.
        assertEquals("13800000001", next.getBundleExtra("bundle").getString("telephone"));
        assertTrue(login.isFinishing());
    }
}
