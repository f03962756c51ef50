// Host stand-in (Robolectric shadow) for libcore's Os: Os.dup, whose native Robolectric leaves out
// (it gives null), hands back the same descriptor, which the JVM keeps open while it is used.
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
}
