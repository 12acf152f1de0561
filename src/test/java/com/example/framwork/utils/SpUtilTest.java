package com.example.framwork.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SpUtilTest {

    @Test
    public void storedListComesBackAndAMissingKeyGivesNull() {
        SpUtil.putList("orderUsers", new ArrayList<>(Arrays.asList("张三", "李四")));

        ArrayList<String> users = SpUtil.getList("orderUsers");

        assertEquals(Arrays.asList("张三", "李四"), users);
        assertNull(SpUtil.getList("orderQuestions"));
    }
}
