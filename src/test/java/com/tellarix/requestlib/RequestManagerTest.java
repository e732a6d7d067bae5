/*
 * Exercises the request layer three ways: a login through LoginPresenter against a port with no
 * listener, a config fetch whose list is compared with the backend's school data, and request
 * objects whose bodies and GET URLs are built without any network. The first two tests wait,
 * through TestSupport.await, on AtomicReferences that the viewer callbacks fill. The first test
 * overrides the requestlib.server system property and then restores it.
 */
package com.tellarix.requestlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.tellarix.backend.BackendServer;
import com.tellarix.yuanqi.TestSupport;
import com.tellarix.yuanqi.ui.config.bean.AppConfigInfo;
import com.tellarix.yuanqi.ui.config.bean.UserBean;
import com.tellarix.yuanqi.ui.config.presenter.ConfigPresenter;
import com.tellarix.yuanqi.ui.config.presenter.LoginPresenter;
import com.tellarix.yuanqi.ui.config.viewer.ConfigViewer;
import com.tellarix.yuanqi.ui.config.viewer.ILoginViewer;
import com.tellarix.yuanqi.ui.fragment.request.PlanRequest;

import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okio.Buffer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest {

    /** Server down: a real presenter call reaches onError with a message. */
    @Test
    public void serverDownReachesOnError() throws Exception {
        int port;
        // Binding port 0 gets a free port from the system. Closing the socket leaves nothing
        // listening there, so connecting is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Saved so the finally block can put back the value other tests rely on, or clear the
        // property if it was unset.
        String saved = System.getProperty("requestlib.server");
        System.setProperty("requestlib.server", "http://127.0.0.1:" + port);
        final AtomicReference<String> error = new AtomicReference<>();
        try {
            LoginPresenter.getInstance().goToLogin(TestSupport.MOBILE, TestSupport.PASSWORD, new ILoginViewer() {
                @Override
                public void onLoginSuccess(UserBean bean) {
                    // Any success would mean the request did not go to the closed port.
                    throw new AssertionError("login succeeded with the server down");
                }

                @Override
                public void onError(BaseResponse response) {
                    error.set(response.getMsg());
                }
            });
            TestSupport.await(() -> error.get() != null);
        } finally {
            if (saved == null) {
                System.clearProperty("requestlib.server");
            } else {
                System.setProperty("requestlib.server", saved);
            }
        }
        assertFalse(error.get().isEmpty());
    }

    /** The school list arrives as a List of AppConfigInfo (the isList path). */
    @Test
    public void configInfoIsTheStandInsSchoolList() {
        TestSupport.backend();
        final AtomicReference<List<AppConfigInfo>> result = new AtomicReference<>();
        ConfigPresenter.getInstance().getConfigInfo("", "", "", new ConfigViewer() {
            @Override
            public void onGetConfigInfo(List<AppConfigInfo> list) {
                result.set(list);
            }

            @Override
            public void onError(BaseResponse response) {
                throw new AssertionError(response.getMsg());
            }
        });
        TestSupport.await(() -> result.get() != null);
        JsonArray schools = BackendServer.data().getAsJsonArray("schools");
        assertEquals(schools.size(), result.get().size());
        // Guards against a pass where both lists are empty.
        assertTrue(schools.size() > 0);
        for (int i = 0; i < schools.size(); i++) {
            // Order must match: the i-th AppConfigInfo carries the i-th school's id, and its
            // picker text is that school's name.
            assertEquals(schools.get(i).getAsJsonObject().get("id").getAsString(), result.get().get(i).id);
            assertEquals(schools.get(i).getAsJsonObject().get("name").getAsString(), result.get().get(i).getPickerViewText());
        }
    }

    /** A JSON request without fields, and a GET request with a field. */
    static class EmptyJsonRequest extends BaseRequest {
        @Override
        public String getUrl() {
            return "/api/empty";
        }

        @Override
        public boolean isPostForm() {
            // false selects a JSON body instead of a form.
            return false;
        }
    }

    static class SearchRequest extends BaseRequest {
        @FieldName("q")
        public String q = "a&b=c d";

        @Override
        public String getUrl() {
            return "/api/search";
        }

        @Override
        public boolean isGetType() {
            return true;
        }
    }

    /** The JSON body holds the fields by name; a JSON request without fields has no body; GET values are encoded. */
    @Test
    public void bodiesAndQueries() throws Exception {
        Buffer sink = new Buffer();
        new PlanRequest("{\"account_id\":\"1\"}").getRequestBody().writeTo(sink);
        // The JSON string given to PlanRequest comes back as the value of root in the body object.
        assertEquals("{\"account_id\":\"1\"}", new JSONObject(sink.readUtf8()).getString("root"));
        assertNull(new EmptyJsonRequest().getRequestBody());
        // Form encoding turns & into %26, = into %3D and the space into +. The parameter name q
        // comes from @FieldName.
        assertTrue(new SearchRequest().getGetTypeUrl().endsWith("q=a%26b%3Dc+d"));
    }
}
