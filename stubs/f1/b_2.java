// Stand-in for f1.b_2, which no registry serves under this name: CameraX's camcorder-profile helper role (c = CamcorderProfile.get, d = CamcorderProfile.hasProfile).
package f1;

import android.media.CamcorderProfile;

public interface b_2 {
    CamcorderProfile c(int cameraId, int quality);
    boolean d(int cameraId, int quality);
}
