/*
 * Checks that SharedPreferenceArraylist stores a list of Retailer under one key and reads it back
 * with order and fields kept.
 */
package com.sellaza.dealergear.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.sellaza.dealergear.model.Retailer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferenceArraylistTest {

    @Test
    public void retailerListIsStoredAndReadBackUnderItsKey() {
        Context context = RuntimeEnvironment.getApplication();
        // Before anything is stored, reading the key gives null rather than an empty list.
        assertNull(SharedPreferenceArraylist.getSharedPreferenceRetailerList(context, "retailerNameList"));

        Retailer first = new Retailer();
        first.setRetailerName("Shop One");
        first.setRetailerPhone("01711000001");
        first.setDistributorCode("D-1");
        first.setDistributorCode2("D-1B");
        Retailer second = new Retailer();
        // The second retailer has only its name set; only that field is read back below.
        second.setRetailerName("Shop Two");
        SharedPreferenceArraylist.setSharedPreferenceRetailerList(context, "retailerNameList", Arrays.asList(first, second));

        List<Retailer> read = SharedPreferenceArraylist.getSharedPreferenceRetailerList(context, "retailerNameList");
        // Both entries come back in the order stored, with each set field of the first intact.
        assertEquals(2, read.size());
        assertEquals("Shop One", read.get(0).getRetailerName());
        assertEquals("01711000001", read.get(0).getRetailerPhone());
        assertEquals("D-1", read.get(0).getDistributorCode());
        assertEquals("D-1B", read.get(0).getDistributorCode2());
        assertEquals("Shop Two", read.get(1).getRetailerName());
    }
}
