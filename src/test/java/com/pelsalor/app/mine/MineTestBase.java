package com.pelsalor.app.mine;

import com.google.gson.JsonObject;
import com.pelsalor.app.AppTest;

/**
 * Helpers of the Mine job tests.
 */
abstract class MineTestBase extends AppTest {
    /**
     * The record the test server stores for the user with that id.
     */
    static JsonObject user(String id) {
        return server().store.byId("users", id);
    }
}
