/*
 * Robolectric tests that drive the seller's balance and withdrawal screens, then read the test
 * server's store to see what each action changed. openWithdraw signs in, opens the balance screen
 * and builds the withdrawal screen from the intent the balance screen started, so it must run
 * before withdraw, which types an amount and confirms it in the pay-password dialog. The tests
 * compare the store's balance and withdrawal records with what the record, account and settlement
 * lists show. They also check the local and server refusals, where each record row leads, and the
 * real-name form reached from the withdrawal screen.
 */
package com.pelsalor.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pelsalor.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The supplier balance, its settlements and records, and a withdrawal to the bank. */
public class SupplierBalanceTest extends MineTestBase {

    /** Opens the withdrawal screen from the balance screen, as the seller does. */
    private static WithDrawActivity openWithdraw() {
        signIn("13800000003");
        SupplierBalanceActivity balance = open(SupplierBalanceActivity.class, null);
        // Waiting for the loaded balance first means the tap below reaches a screen that already
        // holds the 8000 the withdrawal screen is expected to repeat.
        awaitText(balance, "¥8000");
        click(balance, R.id.ll_with_draw);
        // Building from nextStarted() hands the new screen the exact intent, with its extras, that
        // the balance screen started.
        WithDrawActivity a = Robolectric.buildActivity(WithDrawActivity.class, nextStarted()).setup().get();
        awaitText(a, "可用余额：8000");
        // With the line break, only a shown text that ends at the heading matches, not a longer
        // one that starts with it.
        assertTrue(screenText(a).contains("结算款提现\n"));
        assertTrue(screenText(a).contains("6222**********0001"));
        return a;
    }

    /** Types the amount, taps apply and enters the pay password in the dialog that opens. */
    private static void withdraw(WithDrawActivity a, String amount) {
        ((EditText) a.findViewById(R.id.et_money)).setText(amount);
        click(a, R.id.btn_apply_with_draw);
        // Waiting for btn_sure in the latest dialog makes sure the password dialog has opened, not
        // some earlier dialog.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure) != null);
        Dialog pwd = ShadowDialog.getLatestDialog();
        ((EditText) pwd.findViewById(R.id.et_pay_password)).setText("654321");
        pwd.findViewById(R.id.btn_sure).performClick();
    }

    @Test
    public void withdrawalShowsInTheRecordsAndTheAccount() {
        WithDrawActivity a = openWithdraw();
        withdraw(a, "5000");
        // The toast marks the server's acceptance, and the asserts that follow rely on that
        // request having finished.
        await(() -> toast().equals("已提交申请！"));
        assertTrue(a.isFinishing());
        // The amount is taken off at application: 8000 - 5000 leaves 3000 while the record below
        // is still 待处理.
        assertEquals(3000, user("u3").get("SupplierBalance").getAsLong());

        WithDrawRecordActivity records = open(WithDrawRecordActivity.class, null);
        awaitText(records, "转入账户-中国工商银行(0001)");
        // The record shows the amount as 5000.0, the bank with the card's last four digits seen in
        // openWithdraw, and the pending state.
        assertTrue(screenText(records).contains("¥5000.0\n转入账户-中国工商银行(0001)\n待处理"));
        SupplierBalanceAccountActivity account = open(SupplierBalanceAccountActivity.class, null);
        awaitText(account, "提现");
        assertTrue(screenText(account).contains("-5000"));
        SettleBackListActivity settles = open(SettleBackListActivity.class, null);
        awaitText(settles, "结算单号：ss1");
        assertTrue(screenText(settles).contains("山水小品"));
    }

    @Test
    public void withdrawalRecordsOfTwoPagesAskForNoPagePastTheSecond() {
        WithDrawActivity a = openWithdraw();
        withdraw(a, "100");
        await(() -> toast().equals("已提交申请！"));
        // The copies repeat the record just made, so all eleven belong to the signed-in seller.
        copies("withdraws", server().store.t("withdraws").get(0).get("Id").getAsString(), 10); // 11 make two pages
        // Holding the answers lets the test release the first page once before the paging check
        // starts.
        holdRequests();
        WithDrawRecordActivity records = open(WithDrawRecordActivity.class, null);
        answerHeld(false); // the first page is in
        RecyclerView list = records.findViewById(R.id.rv_record);
        SmartRefreshLayout srl = records.findViewById(R.id.srl_refresh);
        loadTheLastOfTwoPages(list, srl, 11);
    }

    /** A finger's tap in the middle of the view: it goes to whatever the screen has there. */
    private static void tap(Activity a, int id) {
        // Dispatching through the decor view sends the touch to whichever view lies on top at the
        // centre, unlike performClick, which goes to the view itself.
        View v = a.findViewById(id);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The centre is the window position plus half the size: a view at (0, 400) that is 200 by
        // 100 is touched at (100, 450).
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            a.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        }
        // Idling lets the click's posted work run, so nextStarted() sees the activity it starts.
        idle();
    }

    @Test
    public void eachRecordRowOpensItsOwnList() {
        signIn("13800000003");
        SupplierBalanceActivity balance = open(SupplierBalanceActivity.class, null);
        tap(balance, R.id.ll_record);
        // Each row starts its own screen, checked by the class name of the started intent, in the
        // order tapped.
        assertEquals(SettleBackListActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(balance, R.id.ll_draw_record);
        assertEquals(WithDrawRecordActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void withdrawalOutsideTheLimitsOrBeyondTheBalanceIsRefused() {
        WithDrawActivity a = openWithdraw();
        ((EditText) a.findViewById(R.id.et_money)).setText("99");
        // 99 is under the lower limit of 100, so the screen refuses it before any request and the
        // toast is there at once, with no wait.
        click(a, R.id.btn_apply_with_draw);
        assertEquals("提现金额不能小于100元且不能超过50000元", toast());

        // 9000 passes the local limits but exceeds the 8000 balance, so the refusal comes from the
        // server; the unchanged balance and the empty withdrawals table show nothing was taken.
        withdraw(a, "9000");
        await(() -> toast().equals("供货款余额不足"));
        assertEquals(8000, user("u3").get("SupplierBalance").getAsLong());
        assertTrue(server().store.t("withdraws").isEmpty());
    }

    @Test
    public void realNameAuthenticationIsSentFromTheWithdrawal() {
        WithDrawActivity a = openWithdraw();
        click(a, R.id.tv_real_name_author);
        RealNameAuthorActivity author = Robolectric.buildActivity(RealNameAuthorActivity.class, nextStarted()).setup().get();
        ((EditText) author.findViewById(R.id.et_real_name)).setText("赵强强");
        // Only the name is filled, so the commit stops at the empty ID number.
        click(author, R.id.tv_commit);
        assertEquals("身份证号不能为空", toast());
        ((EditText) author.findViewById(R.id.et_id_card_num)).setText("110101198001019999");
        ((EditText) author.findViewById(R.id.et_mobile)).setText("13800000003");
        click(author, R.id.tv_commit);
        await(() -> toast().equals("实名认证成功"));
        // The ID number lands on the signed-in seller's user record, and the form closes after
        // success.
        assertEquals("110101198001019999", user("u3").get("IdNO").getAsString());
        assertTrue(author.isFinishing());
    }
}
