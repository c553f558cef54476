package com.Jalmenix.anquan.ui.account.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.Jalmenix.anquan.AppTest;
import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.bean.login.LoginBean;
import com.Jalmenix.anquan.bean.main.MessageEvent;
import com.Jalmenix.anquan.ui.account.fragment.AccountFragment2;
import com.Jalmenix.anquan.ui.identity.IdentityCenterActivity;
import com.Jalmenix.anquan.ui.login.BindPhoneActivity;
import com.Jalmenix.anquan.ui.main.MainActivity;
import com.Jalmenix.anquan.ui.me.activity.WithDrawCashActivity;
import com.Jalmenix.anquan.utils.Shareds;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.LocalDate;

public class AccountActivityTest extends AppTest {

    @Test
    public void accountShowsBalancesAndTabsAndHidesWithdrawForGender1() {
        Activity main = start(MainActivity.class);
        // The entry is found by its label text. Only the started intent is checked; the account
        // screen is then started directly.
        click(entry(main, "in://myAccount"));
        assertEquals(AccountActivity.class.getName(), startedClass());
        AccountActivity account = start(AccountActivity.class);
        assertEquals("100", text(account, R.id.recharge_coin));
        assertEquals("500", text(account, R.id.income_coin));
        assertEquals("提现将收取手续费，费率为20.0%。", text(account, R.id.tv_shouxu));
        CommonNavigator tabs = (CommonNavigator) ((MagicIndicator) account.findViewById(R.id.magic_indicator)).getNavigator();
        TextView coinTab = (TextView) tabs.getPagerTitleView(0);
        TextView vipTab = (TextView) tabs.getPagerTitleView(1);
        assertEquals("金币兑换", coinTab.getText().toString());
        click(vipTab);
        assertEquals(1, ((ViewPager) account.findViewById(R.id.view_pager)).getCurrentItem());
        // The selected tab is drawn in a different color from the unselected one.
        assertNotEquals(coinTab.getCurrentTextColor(), vipTab.getCurrentTextColor());
        assertEquals(View.VISIBLE, account.findViewById(R.id.tv_withdraw).getVisibility());

        backend.me().addProperty("gender", 1);
        Shareds.getInstance().setMyInfo(new Gson().fromJson(backend.me(), LoginBean.UserInfoBean.class));
        Activity woman = start(AccountActivity.class);
        for (int id : new int[]{R.id.tv_withdraw, R.id.tv_shouxu, R.id.txgz}) {
            assertEquals(View.GONE, woman.findViewById(id).getVisibility());
        }
    }

    @Test
    public void detailsRowOpensRevenueDetails() {
        click(start(AccountActivity.class).findViewById(R.id.tv_super_mingxi));
        assertEquals(DetailsRevenueActivity.class.getName(), startedClass());
    }

    @Test
    public void exchangesTakeThePointsAndRefuseWithoutEnough() {
        AccountActivity account = start(AccountActivity.class);
        // false picks the fragment that is not AccountFragment2, the coin list; true picks
        // AccountFragment2, the VIP list.
        RecyclerView coins = list(account, false);
        RecyclerView vips = list(account, true);
        assertEquals("兑换10金币", text(row(coins, 0), R.id.text));
        assertEquals("100积分", text(row(coins, 0), R.id.num));
        assertEquals(View.VISIBLE, row(vips, 1).findViewById(R.id.tj).getVisibility());

        // Exchanging the first VIP row makes membership active, with an end date 7 days from
        // today.
        click(row(vips, 0).findViewById(R.id.num));
        assertEquals("兑换成功", toast());
        JsonObject member = backend.me().getAsJsonObject("member_info");
        assertEquals(1, member.get("status").getAsInt());
        assertEquals(LocalDate.now().plusDays(7).toString(), member.get("membership_end_date").getAsString());
        // After the VIP exchange the remaining points fail coin row 1 but cover row 0 exactly. The
        // 100 seeded coins plus 10 give 110, and the points end at 0.
        click(row(coins, 1).findViewById(R.id.num));
        assertEquals("积分不足", toast());
        click(row(coins, 0).findViewById(R.id.num));
        assertEquals("兑换成功", toast());
        assertEquals(110, callUser().get("coin").getAsInt());
        assertEquals(0, backend.state.getAsJsonObject("account").getAsJsonObject("users").getAsJsonObject("10001").get("integral").getAsInt());
    }

    @Test
    public void withdrawCheckLeadsToWhatIsMissingOrToWithdrawing() {
        AccountActivity account = start(AccountActivity.class);
        View withdraw = account.findViewById(R.id.tv_withdraw);
        // The seed user is unverified, so the first check asks for identity, and ok opens the
        // identity center.
        click(withdraw);
        assertEquals("实名认证", text(dialog().findViewById(R.id.tv_title)));
        click(dialog().findViewById(R.id.tv_ok));
        assertEquals(IdentityCenterActivity.class.getName(), startedClass());

        backend.me().addProperty("verified", true);
        callUser().addProperty("phone", "");
        click(withdraw);
        click(dialog().findViewById(R.id.tv_ok));
        assertEquals(BindPhoneActivity.class.getName(), startedClass());

        callUser().addProperty("phone", "13800000001");
        click(withdraw);
        assertEquals("您还未绑定微信，建议绑定后再提现", text(dialog().findViewById(R.id.tv_hint)));
        // Cancel on the WeChat hint still goes on to withdrawing.
        click(dialog().findViewById(R.id.tv_cancel));
        assertEquals(WithDrawCashActivity.class.getName(), startedClass());

        backend.state.getAsJsonObject("account").getAsJsonObject("users").getAsJsonObject("10001").addProperty("wechat", true);
        click(withdraw);
        assertEquals(WithDrawCashActivity.class.getName(), startedClass());

        backend.failing = "/account/withdraw/check";
        click(withdraw);
        assertEquals("网络连接失败，请稍后重试", toast());
        // Earlier intents were already consumed by startedClass, so null means this click started
        // nothing.
        assertEquals(null, startedClass());
    }

    @Test
    public void bindAccountDialogLeadsToAddingAlipayOrBankCard() {
        // An empty payment in both accounts of the first guild leaves no withdraw account, so the
        // check asks to bind one.
        for (String key : new String[]{"alipayInfo", "bankInfo"}) guild().getAsJsonObject(key).addProperty("payment", "");
        backend.me().addProperty("verified", true);
        AccountActivity account = start(AccountActivity.class);
        int[] rows = {R.id.rl_super_zfb, R.id.rl_super_yhk};
        Class<?>[] screens = {AddZfbActivity.class, AddYhkActivity.class};
        for (int i = 0; i < 2; i++) {
            click(account.findViewById(R.id.tv_withdraw));
            assertEquals("绑定提现账户", text(dialog().findViewById(R.id.tv_title)));
            click(dialog().findViewById(R.id.tv_ok));
            // The second dialog offers the Alipay and bank card rows; each pass opens one of them.
            click(dialog().findViewById(rows[i]));
            assertEquals(screens[i].getName(), startedClass());
        }
    }

    @Test
    public void addingAnAccountAsksForFieldsAndAgreementThenSavesIt() {
        AddZfbActivity zfb = start(AddZfbActivity.class);
        View save = zfb.findViewById(R.id.add_save);
        // Save checks in order: the name, then the Alipay account, then the agreement dialog,
        // whose ok saves.
        click(save);
        assertEquals("请输入姓名", toast());
        type(zfb, R.id.input_name, "张三");
        type(zfb, R.id.input_card, "110101199001011234");
        click(save);
        assertEquals("请输入支付宝账号", toast());
        type(zfb, R.id.input_zfb, "zhangsan@example.com");
        click(save);
        assertEquals("用户协议", text(dialog().findViewById(R.id.tv_title)));
        click(dialog().findViewById(R.id.tv_ok));
        assertEquals("绑定成功", toast());
        assertTrue(zfb.isFinishing());
        // The saved account is read back through the Alipay screen's input.
        assertEquals("zhangsan@example.com", text(start(SuperZfbActivity.class), R.id.input_zfb));

        AddYhkActivity yhk = start(AddYhkActivity.class);
        // Ticking the agreement shows its dialog, and ok ticks it, so save then needs no dialog.
        click(yhk.findViewById(R.id.iv_check));
        click(dialog().findViewById(R.id.tv_ok));
        assertTrue(yhk.findViewById(R.id.iv_check).isSelected());
        type(yhk, R.id.input_name, "张三");
        type(yhk, R.id.input_card, "110101199001011234");
        type(yhk, R.id.input_zfb, "6222000011112222");
        click(yhk.findViewById(R.id.add_save));
        assertTrue(yhk.isFinishing());
        assertEquals("6222000011112222", guild().getAsJsonObject("bankInfo").get("payment").getAsString());
    }

    @Test
    public void untickingTheAgreementOnlyUnticksIt() {
        // Both forms are filled, and the agreement is ticked through its dialog and then unticked.
        Activity[] screens = {start(AddZfbActivity.class), start(AddYhkActivity.class)};
        String[] keys = {"alipayInfo", "bankInfo"};
        for (int i = 0; i < 2; i++) {
            Activity screen = screens[i];
            String before = guild().getAsJsonObject(keys[i]).get("payment").getAsString();
            type(screen, R.id.input_name, "张三");
            type(screen, R.id.input_card, "110101199001011234");
            type(screen, R.id.input_zfb, "6222000011112222");
            click(screen.findViewById(R.id.iv_check));
            click(dialog().findViewById(R.id.tv_ok));
            click(screen.findViewById(R.id.iv_check));
            assertFalse(screen.findViewById(R.id.iv_check).isSelected());
            assertFalse(screen.isFinishing());
            // An unchanged payment in the guild record shows that nothing was saved.
            assertEquals(before, guild().getAsJsonObject(keys[i]).get("payment").getAsString());
        }
    }

    @Test
    public void aClosedBankCardFormLeavesMessageEvent() {
        // The number of MessageEvent observers must be the same after a full create-to-destroy
        // cycle.
        int before = MessageEvent.getInstance().countObservers();
        Robolectric.buildActivity(AddYhkActivity.class).setup().destroy();
        assertEquals(before, MessageEvent.getInstance().countObservers());
    }

    private JsonObject callUser() {
        // The call_users record keyed by 10001, the same user key the points check reads in
        // account users.
        return backend.state.getAsJsonObject("call_users").getAsJsonObject("10001");
    }

    private JsonObject guild() {
        return backend.state.getAsJsonObject("guild").getAsJsonArray("guilds").get(0).getAsJsonObject();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static String text(View root, int id) {
        return text(root.findViewById(id));
    }

    private static View entry(Activity main, String label) {
        android.view.ViewGroup entries = main.findViewById(R.id.ll_entries);
        for (int i = 0; i < entries.getChildCount(); i++) {
            if (label.equals(text(entries.getChildAt(i)))) return entries.getChildAt(i);
        }
        // null when no entry has that text, and the click on it then fails.
        return null;
    }

    private static RecyclerView list(FragmentActivity activity, boolean vip) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // The first fragment whose AccountFragment2 check equals vip wins.
            if (fragment instanceof AccountFragment2 == vip) return fragment.getView().findViewById(R.id.recycler);
        }
        return null;
    }

    private static View row(RecyclerView list, int position) {
        // A list creates no rows until measured and laid out. A 1080 by 2000 pass creates the view
        // holders, so only positions that fit in that height are found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
