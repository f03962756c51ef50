// Host stand-in (Robolectric shadow) for libcore's Os.dup, whose native Robolectric leaves out (it
// gives null, e.g. to ExifInterface(FileDescriptor)): it hands back the same descriptor, which the
// caller then reads as it would read the copy.
package robohost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.FileDescriptor;

@Implements(className = "libcore.io.ForwardingOs", isInAndroidSdk = false)
public class ShadowForwardingOs {
    @Implementation
    protected FileDescriptor dup(FileDescriptor oldFd) {
        return oldFd;
    }

    /**
     * BlockGuardOs (the Os that other threads see) is a ForwardingOs: its shadow must be one too, or
     * dup fails there. Stands in for Robolectric's own, whose only change, close doing nothing, it keeps.
     */
    @Implements(className = "libcore.io.BlockGuardOs", isInAndroidSdk = false)
    public static class BlockGuard extends ShadowForwardingOs {
        @Implementation
        protected void close(FileDescriptor fd) {
        }
    }
}
