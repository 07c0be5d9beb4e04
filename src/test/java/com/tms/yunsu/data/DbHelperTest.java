/*
 * Exercises DataManager's database methods on RegionInfoBean rows through a RealmHelper, passing
 * null for its other two dependencies. The single test empties the table and inserts three
 * regions. It then checks an equal-field query, sorted listing, a single-row lookup, deletion by
 * field value and deletion of the whole table.
 */
package com.tms.yunsu.data;

import static org.junit.Assert.assertEquals;

import com.tms.yunsu.model.DataManager;
import com.tms.yunsu.model.bean.RegionInfoBean;
import com.tms.yunsu.model.db.RealmHelper;

import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The region store as the presenters use it: insert, equal query, sort, delete. */
public class DbHelperTest {
    private final DataManager dm = new DataManager(null, new RealmHelper(), null);

    private static RegionInfoBean region(String code, String level, String pcode) {
        RegionInfoBean bean = new RegionInfoBean();
        bean.setCode(code);
        bean.setLevel(level);
        bean.setPcode(pcode);
        return bean;
    }

    @SuppressWarnings("unchecked")
    private List<String> codes(List<?> regions) {
        List<String> codes = new ArrayList<>();
        for (RegionInfoBean r : (List<RegionInfoBean>) regions) {
            codes.add(r.getCode());
        }
        return codes;
    }

    @Test
    public void insertQuerySortDelete() {
        // Starts from an empty table so rows left by an earlier run cannot change the expected
        // lists.
        dm.dbDeleteTable(RegionInfoBean.class);
        dm.dbInsertData(region("110000", "1", "0"));
        dm.dbInsertData(region("120000", "1", "0"));
        dm.dbInsertData(region("110100", "2", "110000"));

        // Only the two level "1" rows match, because 110100 has level "2".
        assertEquals(List.of("110000", "120000"), codes(dm.dbQueryEqualList(RegionInfoBean.class, "level", "1", Sort.DESCENDING)));
        // Codes compare as strings in descending order: 120000 > 110100 > 110000.
        assertEquals(List.of("120000", "110100", "110000"), codes(dm.dbQueryList(RegionInfoBean.class, "code", Sort.DESCENDING)));
        // Only 110100 has pcode 110000, so the single-row lookup has exactly one candidate.
        assertEquals("110100", ((RegionInfoBean) dm.dbQueryDataByField(RegionInfoBean.class, "pcode", "110000")).getCode());

        // Deletes every row whose level is "1", leaving only 110100.
        dm.dbDeleteData(RegionInfoBean.class, "level", "1");
        assertEquals(List.of("110100"), codes(dm.dbQueryList(RegionInfoBean.class, "code", Sort.ASCENDING)));
        // Empties the table again and then checks that a query on an empty table returns an empty
        // list; a null result would make size() throw.
        dm.dbDeleteTable(RegionInfoBean.class);
        assertEquals(0, dm.dbQueryList(RegionInfoBean.class, "code", Sort.ASCENDING).size());
    }
}
