#include <jni.h>

// STATUS_SERVER_BASE64 is the Base64 form of the status server's base URL, given by the build
// (the pom's status.server.base64 property).
extern "C" JNIEXPORT jobjectArray JNICALL
Java_digit_solutions_BestHindiStatus_AppController_stringFromJNI(JNIEnv *env, jobject) {
    jobjectArray values = env->NewObjectArray(1, env->FindClass("java/lang/String"), nullptr);
    env->SetObjectArrayElement(values, 0, env->NewStringUTF(STATUS_SERVER_BASE64));
    return values;
}
