/*
 * Checks that choosing male or female runs the loading dialog for 5000 ms and then opens
 * CustomVideo_Activity with its continue button shown.
 */
package com.rallalia.unblock.securevpn.browser.Activity;

import static org.junit.Assert.assertTrue;

import com.rallalia.unblock.securevpn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Male or female -> the loading dialog for 5 s -> CustomVideo_Activity. */
@RunWith(RobolectricTestRunner.class)
public class Gender_ActivityTest {

    @Test
    public void maleOrFemaleShowsLoadingFiveSecondsThenOpensCustomVideo() {
        Gender_Activity gender = SearchActivityTest.openGender();
        // The same Gender_Activity instance serves both choices, so the second tap must still work
        // after the first has already started the next screen.
        for (int choice : new int[] {R.id.male, R.id.female}) {
            SearchActivityTest.tapThroughLoading(gender, choice, 5000);
            CustomVideo_Activity video = SearchActivityTest.next(gender, CustomVideo_Activity.class);
            assertTrue(video.findViewById(R.id.continue_btn).isShown());
        }
    }
}
