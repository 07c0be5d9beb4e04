/*
 * Walks the identity verification form through each of its checks in turn. Every tap on the next
 * button while one field is still missing must produce that field's toast: the front photo, then
 * the back photo, then the name, then the ID number. After a complete submission the screen
 * finishes, the locally stored audit status becomes 2, and fetching the user from the server shows
 * status 2, the typed name and both image fields filled.
 */
package com.tms.yunsu.mine;

import static com.tms.yunsu.mine.MineTestKit.open;
import static com.tms.yunsu.mine.MineTestKit.tap;
import static com.tms.yunsu.mine.MineTestKit.toast;
import static com.tms.yunsu.mine.MineTestKit.type;
import static com.tms.yunsu.mine.MineTestKit.user;
import static com.tms.yunsu.support.TestSteps.photo;
import static org.junit.Assert.assertEquals;

import android.widget.ImageView;

import com.tms.yunsu.R;
import com.tms.yunsu.app.App;
import com.tms.yunsu.model.bean.UserInfoBean;
import com.tms.yunsu.support.TestServer;
import com.tms.yunsu.ui.mine.activity.UserAuditActivity;
import com.tms.yunsu.util.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J18: both ID photos uploaded, the fields typed, the authentication submitted; the audit status follows. */
@RunWith(RobolectricTestRunner.class)
public class UserAuditJobTest {

    @Test
    public void verifiesTheUser() throws Exception {
        user("13810000018", false);
        UserAuditActivity audit = open(UserAuditActivity.class, null);

        tap(audit, R.id.btnNext);
        assertEquals("请上传身份证正面照片", toast());
        // The lambda passed to photo decides when the upload counts as shown: the front image view
        // has a drawable.
        photo(audit, audit.findViewById(R.id.rlIdCardFrontUploadInfo), () -> ((ImageView) audit.findViewById(R.id.ivIdCardFrontContent)).getDrawable() != null);
        tap(audit, R.id.btnNext);
        assertEquals("请上传身份证反面照片", toast());
        photo(audit, audit.findViewById(R.id.rlIdCardBackUploadInfo), () -> ((ImageView) audit.findViewById(R.id.ivIdCardBackContent)).getDrawable() != null);
        tap(audit, R.id.btnNext);
        assertEquals("请填写真实姓名", toast());
        type(audit, R.id.etIdCardName, "赵六");
        tap(audit, R.id.btnNext);
        assertEquals("请填写身份证号", toast());
        type(audit, R.id.etIdCardNo, "320102199001011234");
        tap(audit, R.id.btnNext);

        TestServer.idleUntil(audit::isFinishing);
        assertEquals("认证成功", toast());
        // With a default of 1, the assertion fails if no status was stored at all.
        assertEquals(2, PreferenceUtils.getInt("file_user_info", "user_info_audit_status", 1));
        // The user is fetched again from the server by phone, so this checks what was sent rather
        // than the app's own copy.
        UserInfoBean onServer = App.getInstance().getAppComponent().getDataManager().getToken("13810000018").blockingFirst().getData();
        assertEquals("2 赵六 true", onServer.getAuditStatus() + " " + onServer.getUserName() + " "
                + !(onServer.getFrontImage().isEmpty() || onServer.getBackImage().isEmpty()));
    }
}
