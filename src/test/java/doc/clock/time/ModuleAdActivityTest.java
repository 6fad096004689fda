/*
 * Checks the base screen class through a subclass that records each hook it reaches. It tests
 * three things: the order of the creation steps, that an ad-close event runs only the screen whose
 * class name is marked pending and then clears the mark, and that activity results are split
 * between the permission-settings hook and the general one. A hand-written binding class shows
 * where view binding falls in that order.
 */
package doc.clock.time;

import android.content.Intent;
import android.view.View;

import butterknife.Unbinder;

import com.hjq.permissions.XXPermissions;

import doc.clock.time.ad.AdCloseEvent;
import doc.clock.time.ad.ModuleAdActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class ModuleAdActivityTest {

    /**
     * Records each hook in steps, in the order it is called, and counts ad closings in adClosed;
     * the hooks do nothing else, so the lists can be compared exactly.
     */
    public static class Probe extends ModuleAdActivity {
        final List<String> steps = new ArrayList<>();
        int adClosed;

        @Override
        protected int getLayoutId() {
            return R.layout.a;
        }

        @Override
        protected void beforeSetContent() {
            steps.add("before");
        }

        @Override
        public void setContentView(int layoutResID) {
            // Recorded before delegating, so a step that the base class runs once the layout is
            // set lands after "layout".
            steps.add("layout");
            super.setContentView(layoutResID);
        }

        @Override
        protected void init() {
            steps.add("init");
        }

        @Override
        protected void onAdClosed() {
            adClosed++;
        }

        @Override
        protected void onSystemPermissionBack() {
            steps.add("permission");
        }

        @Override
        protected void onOtherActivityResult(int requestCode, int resultCode, Intent data) {
            steps.add("result " + requestCode);
        }
    }

    /** What ButterKnife's processor makes for a screen with bound views. */
    public static class Probe_ViewBinding implements Unbinder {
        /**
         * ButterKnife looks for a class named after the target's binary name plus _ViewBinding.
         * For the nested Probe that name is ModuleAdActivityTest$Probe_ViewBinding, which is
         * exactly this class, so this constructor marks the moment binding happens.
         */
        public Probe_ViewBinding(Probe target, View source) {
            target.steps.add("bind");
        }

        @Override
        public void unbind() {
        }
    }

    /**
     * A separate class name, so the ad-close check can tell it apart from Probe by name alone; it
     * inherits every recording hook.
     */
    public static class OtherProbe extends Probe {
    }

    @Test
    public void createsInOrderLayoutThenBindingThenInit() {
        Probe probe = Robolectric.setupActivity(Probe.class);
        assertEquals(Arrays.asList("before", "layout", "bind", "init"), probe.steps);
    }

    @Test
    public void adCloseRunsOnlyTheNamedScreenOnce() {
        Probe probe = Robolectric.setupActivity(Probe.class);
        OtherProbe other = Robolectric.setupActivity(OtherProbe.class);
        // Marks OtherProbe by its full class name; Probe, its superclass, has a different name and
        // must not react.
        ModuleAdActivity.pendingCloseClassName = OtherProbe.class.getName();
        EventBus.getDefault().post(new AdCloseEvent());
        // The second post finds the mark already cleared, so it closes nothing, and adClosed
        // staying at 1 proves that.
        EventBus.getDefault().post(new AdCloseEvent());
        assertEquals(0, probe.adClosed);
        assertEquals(1, other.adClosed);
        assertNull(ModuleAdActivity.pendingCloseClassName);
    }

    @Test
    public void permissionSettingsReturnGoesToItsOwnHook() {
        Probe probe = Robolectric.setupActivity(Probe.class);
        // Drops the creation steps so that only the two result calls are compared.
        probe.steps.clear();
        // The permission library's request code goes to onSystemPermissionBack instead of the
        // general hook; any other code, here 7, reaches onOtherActivityResult together with that
        // code.
        probe.onActivityResult(XXPermissions.REQUEST_CODE, 0, null);
        probe.onActivityResult(7, 0, null);
        assertEquals(Arrays.asList("permission", "result 7"), probe.steps);
    }
}
