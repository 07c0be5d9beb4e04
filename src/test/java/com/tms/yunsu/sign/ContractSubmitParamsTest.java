/*
 * Builds OrderContractSignPresenter on a DataManager whose HttpHelper is a proxy: every call
 * appends its first argument, the parameter map, to a list and returns an empty Flowable, so no
 * request leaves and the view proxy receives nothing. Two submits for order 7 are then compared
 * key by key, one with a card and one with null.
 */
package com.tms.yunsu.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.Gson;
import com.tms.yunsu.http.HttpHelper;
import com.tms.yunsu.model.DataManager;
import com.tms.yunsu.model.bean.BankCardBean;
import com.tms.yunsu.ui.order.contract.OrderContractSignContract;
import com.tms.yunsu.ui.order.presenter.OrderContractSignPresenter;
import com.tms.yunsu.ui.order.presenter.OrderContractSignPresenter_Factory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import dagger.internal.MembersInjectors;
import io.reactivex.Flowable;

/** The contract submit sends the card's three keys only when a card was chosen (跳过 sends none). */
@RunWith(RobolectricTestRunner.class)
public class ContractSubmitParamsTest {

    @Test
    public void cardKeysGoOnlyWithACard() {
        List<Map<?, ?>> sent = new ArrayList<>();
        HttpHelper http = (HttpHelper) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{HttpHelper.class},
                (proxy, method, args) -> {
                    // Each call appends one map, so sent.get(0) and sent.get(1) are the two
                    // submits in call order.
                    sent.add((Map<?, ?>) args[0]);
                    return Flowable.empty();
                });
        // Only the HttpHelper is used; the other two dependencies are passed as null.
        DataManager dm = new DataManager(http, null, null);
        OrderContractSignPresenter p = OrderContractSignPresenter_Factory.create(MembersInjectors.noOp(), () -> dm).get();
        p.attachView((OrderContractSignContract.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{OrderContractSignContract.View.class}, (proxy, method, args) -> null));
        BankCardBean card = new Gson().fromJson("{accountNo:'6222',accountName:'张三',bankName:'工行'}", BankCardBean.class);

        // Arguments in order: id 7, lon 121.5, lat 31.2, address, signature file, card.
        p.submitContractSign(7, 121.5, 31.2, "上海", "sig.png", card);
        p.submitContractSign(7, 121.5, 31.2, "上海", "sig.png", null);

        // The card's three fields go under their own keys, joined here as "6222|张三|工行".
        assertEquals("6222|张三|工行", sent.get(0).get("accountNo") + "|" + sent.get(0).get("accountName") + "|" + sent.get(0).get("bankName"));
        // With a null card, none of the three card keys is present.
        assertFalse(sent.get(1).containsKey("accountNo") || sent.get(1).containsKey("accountName") || sent.get(1).containsKey("bankName"));
        // The other parameters are still sent without a card: id 7, signature sig.png, lon 121.5,
        // lat 31.2.
        assertEquals("7|sig.png|121.5|31.2", sent.get(1).get("id") + "|" + sent.get(1).get("signature") + "|" + sent.get(1).get("lon") + "|" + sent.get(1).get("lat"));
    }
}
