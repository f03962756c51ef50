/* Host stand-in for the device's EGL natives of com.google.android.gles_jni.EGLImpl: a host without a
 * GPU, whose display offers no configurations (a caller asking for the largest texture size, as the
 * cropper does, falls back to its own default). javax.microedition.khronos.egl.EGLContext, which makes
 * the EGLImpl, is never loaded inside Robolectric's sandbox, so no shadow reaches that EGLImpl: these
 * natives are registered on the class path's EGLImpl (and its contexts' GLImpl) when TestMyApplication
 * loads this library. */
#include <jni.h>

static void classInit(JNIEnv *env, jclass c) {}
static jlong getDisplay(JNIEnv *env, jobject egl, jobject display) { return 0; }
static jboolean initialize(JNIEnv *env, jobject egl, jobject display, jintArray version) { return JNI_FALSE; }
static jboolean terminate(JNIEnv *env, jobject egl, jobject display) { return JNI_TRUE; }
static jboolean getConfigs(JNIEnv *env, jobject egl, jobject display, jobjectArray configs, jint size, jintArray count) {
    jint none = 0;
    (*env)->SetIntArrayRegion(env, count, 0, 1, &none);
    return JNI_FALSE;
}

JNIEXPORT jint JNI_OnLoad(JavaVM *vm, void *reserved) {
    JNIEnv *env;
    (*vm)->GetEnv(vm, (void **) &env, JNI_VERSION_1_6);
    jclass loaders = (*env)->FindClass(env, "java/lang/ClassLoader");
    jobject loader = (*env)->CallStaticObjectMethod(env, loaders,
            (*env)->GetStaticMethodID(env, loaders, "getSystemClassLoader", "()Ljava/lang/ClassLoader;"));
    jmethodID loadClass = (*env)->GetMethodID(env, loaders, "loadClass", "(Ljava/lang/String;)Ljava/lang/Class;");
    jclass egl = (jclass) (*env)->CallObjectMethod(env, loader, loadClass, (*env)->NewStringUTF(env, "com.google.android.gles_jni.EGLImpl"));
    jclass gl = (jclass) (*env)->CallObjectMethod(env, loader, loadClass, (*env)->NewStringUTF(env, "com.google.android.gles_jni.GLImpl"));
    if (egl == NULL || gl == NULL) {
        (*env)->ExceptionClear(env);
        return JNI_VERSION_1_6;
    }
    JNINativeMethod methods[] = {
        {"_nativeClassInit", "()V", (void *) classInit},
        {"_eglGetDisplay", "(Ljava/lang/Object;)J", (void *) getDisplay},
        {"eglInitialize", "(Ljavax/microedition/khronos/egl/EGLDisplay;[I)Z", (void *) initialize},
        {"eglGetConfigs", "(Ljavax/microedition/khronos/egl/EGLDisplay;[Ljavax/microedition/khronos/egl/EGLConfig;I[I)Z", (void *) getConfigs},
        {"eglTerminate", "(Ljavax/microedition/khronos/egl/EGLDisplay;)Z", (void *) terminate},
    };
    (*env)->RegisterNatives(env, egl, methods, 5);
    (*env)->RegisterNatives(env, gl, methods, 1); /* the EGL context's GL */
    return JNI_VERSION_1_6;
}
