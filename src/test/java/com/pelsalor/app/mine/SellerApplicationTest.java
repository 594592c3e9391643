/*
 * Walks the seller application screens in order: introduction, agreement, choice of kind, the
 * person's or company's form, and the application info screen. follow moves from each started
 * intent to the next screen. submitPersonForm fills the person's form and delivers picked photos
 * through onActivityResult with SellerArtworksTest's helpers. It waits for the upload, then
 * returns the sellerApplies row linked from u1. Other tests cover local refusals, a failed
 * work-photo upload on three forms, and routing by seller state.
 */
package com.pelsalor.app.mine;

import static com.pelsalor.app.sop.SellerArtworksTest.pickedPhotos;
import static com.pelsalor.app.sop.SellerArtworksTest.row;
import static com.pelsalor.app.sop.SellerArtworksTest.tapWhenUploaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.pelsalor.app.AppTest;
import com.pelsalor.app.R;
import com.pelsalor.app.sop.MySopActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.function.Consumer;

/**
 * Applying to become a seller (ApplyForEnterReady, EnterProtocol, ApplyForEnterNew,
 * ApplyForEnterByPerson, ApplyForEnter, ApplicationInInfo).
 */
public class SellerApplicationTest extends AppTest {

    /**
     * Running queued main-looper work lets anything posted by the last clicks finish before the
     * test ends.
     */
    @After
    public void letClicksThrough() {
        idle();
    }

    private static Intent awaitNext() {
        // A one-element array lets the lambda keep the intent, and await retries until nextStarted
        // yields one that is not null.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    private static <T extends Activity> T follow(Class<T> cls) {
        Intent next = awaitNext();
        // The started class is checked, then a fresh activity is opened with the intent's "bundle"
        // extra rather than built from the intent itself.
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return open(cls, next.getBundleExtra("bundle"));
    }

    /** From the introduction through the agreement and the choice of kind to the person's form. */
    private static ApplyForEnterByPersonActivity openPersonForm() {
        click(open(ApplyForEnterReadyActivity.class, null), R.id.tv_ensure);
        click(follow(EnterProtocolActivity.class), R.id.tv_agree);
        click(follow(ApplyForEnterNewActivity.class), R.id.tv_next);
        return follow(ApplyForEnterByPersonActivity.class);
    }

    /**
     * Fills the person's form (name, ID number, an address from the picker, both ID photos and the
     * given number of work photos), submits it and returns the application the server stored.
     */
    private static JsonObject submitPersonForm(ApplyForEnterByPersonActivity form, int workPhotos) throws Exception {
        ((TextView) form.findViewById(R.id.et_name)).setText("李明");
        ((TextView) form.findViewById(R.id.et_id_card_num)).setText("110101199001011234");
        // The address picker opens as a dialog and takes three taps, one each for province, city
        // and district, which the label joins with hyphens.
        click(form, R.id.tv_address);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        row(picker, 0, 0).performClick();
        row(picker, -1, 0).performClick();
        row(picker, -1, 0).performClick();
        assertEquals("北京市-北京市-东城区", ((TextView) form.findViewById(R.id.tv_address)).getText().toString());
        // Photos arrive as results for each request code: one portrait page, one emblem page, then
        // the given number of work photos.
        form.onActivityResult(ApplyForEnterByPersonActivity.CHOOSE_PORTRAIT_UPDATE, Activity.RESULT_OK, pickedPhotos(1));
        form.onActivityResult(ApplyForEnterByPersonActivity.CHOOSE_NATIONAL_EMBLEM_UPDATE, Activity.RESULT_OK, pickedPhotos(1));
        form.onActivityResult(ApplyForEnterByPersonActivity.CHOOSE_REQUEST, Activity.RESULT_OK, pickedPhotos(workPhotos));
        RecyclerView works = form.findViewById(R.id.rv_update_photo);
        // The grid holds one item more than the photos, so 5 work photos give 6 items.
        await(() -> works.getAdapter().getItemCount() == workPhotos + 1);
        tapWhenUploaded(form, R.id.tv_apply, "请上传身份证人像页", "请上传身份证国徽页");
        await(() -> "申请入驻信息提交成功，请等待审核！".equals(toast()));

        // The stored application is found through the SellerApplyId on u1's row.
        JsonObject u1 = server().store.byId("users", "u1");
        return server().store.byId("sellerApplies", u1.get("SellerApplyId").getAsString());
    }

    @Test
    public void aBuyerAppliesAsAPersonAndSeesTheApplicationUnderReview() throws Exception {
        signIn("13800000001");
        ApplyForEnterByPersonActivity form = openPersonForm();
        JsonObject apply = submitPersonForm(form, 5);
        assertEquals("110101199001011234", apply.get("IdNO").getAsString());
        // Work photos are stored comma-joined, so five uploads split into five parts.
        assertEquals(5, apply.get("AuctionPhotos").getAsString().split(",").length);
        // the entry now leads to the application, which is under review
        click(open(ApplyForEnterReadyActivity.class, null), R.id.tv_ensure);
        ApplicationInInfoActivity info = follow(ApplicationInInfoActivity.class);
        awaitText(info, info.getString(R.string.apply_enter));
        String shown = screenText(info);
        assertTrue(shown, shown.contains("经销商") && shown.contains("个人") && shown.contains("李明"));
    }

    @Test
    public void anArtistAppliesWithTheThreeWorkPhotosTheFormAsksFor() throws Exception {
        signIn("13800000001");
        click(open(ApplyForEnterReadyActivity.class, null), R.id.tv_ensure);
        click(follow(EnterProtocolActivity.class), R.id.tv_agree);
        ApplyForEnterNewActivity kind = follow(ApplyForEnterNewActivity.class);
        // Choosing the artist kind makes the form ask for at least three work photos, and three
        // are then submitted.
        click(kind, R.id.tb_ysj);
        click(kind, R.id.tv_next);
        ApplyForEnterByPersonActivity form = follow(ApplyForEnterByPersonActivity.class);
        assertTrue(screenText(form).contains("请至少上传3张以上作品及相关证书"));
        assertEquals(3, submitPersonForm(form, 3).get("AuctionPhotos").getAsString().split(",").length);
    }

    @Test
    public void anIncompleteFormIsRefusedBeforeAnyRequest() {
        signIn("13800000001");
        ApplyForEnterByPersonActivity form = openPersonForm();
        ((TextView) form.findViewById(R.id.et_name)).setText("李明");
        // With only a name, the form refuses for the missing ID number; with that filled, it
        // refuses for the missing address.
        click(form, R.id.tv_apply);
        assertEquals("请填写身份证号", toast());
        ((TextView) form.findViewById(R.id.et_id_card_num)).setText("110101199001011234");
        click(form, R.id.tv_apply);
        assertEquals("请选择地址", toast());
        settle();
        // The table still holds just one row, the one it had before, so neither refusal sent an
        // application.
        assertEquals(1, server().store.t("sellerApplies").size());
    }

    @Test
    public void theKindsAreNamedAndACompanyFormWithoutAnAddressIsRefused() {
        signIn("13800000001");
        click(open(ApplyForEnterReadyActivity.class, null), R.id.tv_ensure);
        click(follow(EnterProtocolActivity.class), R.id.tv_agree);
        ApplyForEnterNewActivity kind = follow(ApplyForEnterNewActivity.class);
        click(kind, R.id.tb_company);
        String kinds = screenText(kind);
        assertTrue(kinds, kinds.contains("经销商") && kinds.contains("艺术家") && kinds.contains("个人") && kinds.contains("企业"));
        click(kind, R.id.tv_next);
        ApplyForEnterByCompanyActivity form = follow(ApplyForEnterByCompanyActivity.class);
        // All four text fields get the same name and the legal phone is set, leaving only the
        // address empty for the refusal.
        for (int id : new int[]{R.id.et_name, R.id.et_id_card_num, R.id.et_legal_name, R.id.et_legal_id_card}) {
            ((TextView) form.findViewById(id)).setText("王芳");
        }
        ((TextView) form.findViewById(R.id.et_legal_phone)).setText("13800000009");
        click(form, R.id.tv_apply);
        assertEquals("请选择地址", toast());
    }

    @Test
    public void aWorkPhotoThatFailsToUploadEndsTheWaitAndTheOthersAreShown() throws Exception {
        signIn("13800000001");
        // The person's and dealer's forms open with empty bundles, and the application screen
        // holds the company fragment whose grid is tested too.
        ApplyForEnterByPersonActivity person = open(ApplyForEnterByPersonActivity.class, new Bundle());
        ApplyForEnterByCompanyActivity dealer = open(ApplyForEnterByCompanyActivity.class, new Bundle());
        ApplyForEnterActivity apply = open(ApplyForEnterActivity.class, null);
        Fragment company = apply.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ApplyForEnterByCompanyFragment).findFirst().get();
        // the company's form of the application screen, the person's and the dealer's forms
        Object[][] forms = {
                {company.getView(), (Consumer<Intent>) i -> company.onActivityResult(ApplyForEnterByCompanyFragment.CHOOSE_REQUEST, Activity.RESULT_OK, i)},
                {person.getWindow().getDecorView(), (Consumer<Intent>) i -> person.onActivityResult(ApplyForEnterByPersonActivity.CHOOSE_REQUEST, Activity.RESULT_OK, i)},
                {dealer.getWindow().getDecorView(), (Consumer<Intent>) i -> dealer.onActivityResult(ApplyForEnterByCompanyActivity.CHOOSE_REQUEST, Activity.RESULT_OK, i)},
        };
        // For each form, an observer flags a full onChanged of its photo grid.
        for (Object[] form : forms) {
            boolean[] gridRefreshed = new boolean[1];
            ((RecyclerView) ((View) form[0]).findViewById(R.id.rv_update_photo)).getAdapter()
                    .registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                        @Override
                        public void onChanged() {
                            gridRefreshed[0] = true;
                        }
                    });
            // Two photos are picked and the second one's compressed file is deleted, so its upload
            // fails.
            Intent picked = pickedPhotos(2);
            // the second picture is gone before it is sent
            new File(PictureSelector.obtainMultipleResult(picked).get(1).getCompressPath()).delete();
            // Requests are held so the wait dialog can be seen while the upload is pending.
            holdRequests();
            @SuppressWarnings("unchecked")
            Consumer<Intent> pick = (Consumer<Intent>) form[1];
            pick.accept(picked);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            // Once the answers are released, the failure must show a toast, close the wait dialog
            // and refresh the grid.
            answerHeld(false);
            assertFalse(toast().isEmpty());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertTrue(gridRefreshed[0]);
        }
    }

    @Test
    public void theEntryRoutesBySellerStateAndARejectedApplicationIsAmended() {
        signIn("13800000003");
        click(open(ApplyForEnterReadyActivity.class, null), R.id.tv_ensure);
        // This user's entry goes straight to MySopActivity instead of starting an application.
        assertEquals(MySopActivity.class.getName(), awaitNext().getComponent().getClassName());

        // A rejected application for u2, with Status 2 and a reason, is inserted and then linked
        // through u2's SellerApplyId.
        JsonObject apply = server().store.insert("sellerApplies", new JsonParser().parse("{\"UserId\":\"u2\","
                + "\"SellerType\":\"0\",\"Name\":\"王芳\",\"IdNO\":\"110101198505051234\",\"IdCardPhoto\":\"f/1.jpg,f/2.jpg\","
                + "\"province\":\"北京市\",\"city\":\"北京\",\"area\":\"东城区\",\"AuctionPhotos\":\"a,b,c,d,e\",\"IsSelf\":false,"
                + "\"Status\":2,\"ConfirmFailedReason\":\"作品图片不清晰\"}").getAsJsonObject());
        server().store.byId("users", "u2").addProperty("SellerApplyId", apply.get("Id").getAsString());
        signIn("13800000002");
        click(open(ApplyForEnterReadyActivity.class, null), R.id.tv_ensure);
        ApplicationInInfoActivity info = follow(ApplicationInInfoActivity.class);
        awaitText(info, "您的申请已被驳回");
        assertTrue(screenText(info).contains("作品图片不清晰"));
        // Amending goes back through the choice of kind to the person's form, prefilled from the
        // stored application.
        click(info, R.id.tv_update);
        click(follow(ApplyForEnterNewActivity.class), R.id.tv_next);
        ApplyForEnterByPersonActivity form = follow(ApplyForEnterByPersonActivity.class);
        assertEquals("王芳", ((TextView) form.findViewById(R.id.et_name)).getText().toString());
        // Resubmitting without changes is accepted as an amendment.
        click(form, R.id.tv_apply);
        await(() -> "申请入驻信息修改成功，请等待审核！".equals(toast()));
        // Status is read from the object insert returned, which the amendment set back to 0,
        // meaning under review again.
        assertEquals(0, apply.get("Status").getAsInt());
    }
}
