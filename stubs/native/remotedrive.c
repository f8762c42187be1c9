/* Stand-in for the client's native pass-through library remotedrive/remotedrive64 (JNI of
 * BelleRel.PassThroughCommand), which reaches local drives by SCSI commands. This machine offers
 * no local drives; image files (ISO, floppy images) the client selects are served from the file
 * named by their path: TEST UNIT READY, INQUIRY, READ CAPACITY(10), READ(10) and WRITE(10).
 * The encryption key is the appliance's: the file the setting com.ibm.itme.rpz.server.keyFile names
 * (default /opt/ibm/director/data/rpzserver.key, where the server keeps it), so the client's
 * deCryptPassword reverses the server's enCryptPassword; without that file, ~/.remotedrive.key
 * (16 random bytes made on first use).
 * Build: gcc -shared -fPIC -I$JAVA_HOME/include -I$JAVA_HOME/include/linux -o libremotedrive64.so remotedrive.c */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <fcntl.h>
#include <unistd.h>
#include <sys/stat.h>

static int debug_enabled = 0;

static const char *chars(JNIEnv *env, jstring s) { return s ? (*env)->GetStringUTFChars(env, s, 0) : NULL; }
static void release(JNIEnv *env, jstring s, const char *c) { if (s && c) (*env)->ReleaseStringUTFChars(env, s, c); }

JNIEXPORT void JNICALL Java_BelleRel_PassThroughCommand_EnableDebug(JNIEnv *env, jclass c, jboolean on, jstring dir) {
    debug_enabled = on;
}

/* No drives here; the entries are the image selector (no PnP id) that image files are mapped through
 * and the upload entry for the management module's image store. */
JNIEXPORT jobject JNICALL Java_BelleRel_PassThroughCommand_GetSupportedDevices(JNIEnv *env, jclass c) {
    jclass cls = (*env)->FindClass(env, "BelleRel/SupportedDevices");
    jobject list = (*env)->NewObject(env, cls, (*env)->GetMethodID(env, cls, "<init>", "()V"));
    jclass dcls = (*env)->FindClass(env, "BelleRel/Device");
    jobject dev = (*env)->NewObject(env, dcls, (*env)->GetMethodID(env, dcls, "<init>", "()V"));
    (*env)->SetObjectField(env, dev, (*env)->GetFieldID(env, dcls, "PnpId", "Ljava/lang/String;"), (*env)->NewStringUTF(env, ""));
    (*env)->SetObjectField(env, dev, (*env)->GetFieldID(env, dcls, "DeviceName", "Ljava/lang/String;"), (*env)->NewStringUTF(env, "Select Image..."));
    (*env)->SetObjectField(env, dev, (*env)->GetFieldID(env, dcls, "BaseName", "Ljava/lang/String;"), (*env)->NewStringUTF(env, "Image"));
    (*env)->SetIntField(env, dev, (*env)->GetFieldID(env, dcls, "DeviceType", "I"), 3);
    (*env)->SetIntField(env, dev, (*env)->GetFieldID(env, dcls, "BlockSize", "I"), 2048);
    (*env)->CallVoidMethod(env, list, (*env)->GetMethodID(env, cls, "AddDevice", "(LBelleRel/Device;)V"), dev);
    /* and the entry for images uploaded to the management module's own store (RDOC) */
    dev = (*env)->NewObject(env, dcls, (*env)->GetMethodID(env, dcls, "<init>", "()V"));
    (*env)->SetObjectField(env, dev, (*env)->GetFieldID(env, dcls, "PnpId", "Ljava/lang/String;"), (*env)->NewStringUTF(env, ""));
    (*env)->SetObjectField(env, dev, (*env)->GetFieldID(env, dcls, "DeviceName", "Ljava/lang/String;"), (*env)->NewStringUTF(env, "Upload Image to AMM..."));
    (*env)->SetObjectField(env, dev, (*env)->GetFieldID(env, dcls, "BaseName", "Ljava/lang/String;"), (*env)->NewStringUTF(env, "Upload"));
    (*env)->SetIntField(env, dev, (*env)->GetFieldID(env, dcls, "DeviceType", "I"), 3);
    (*env)->SetIntField(env, dev, (*env)->GetFieldID(env, dcls, "BlockSize", "I"), 2048);
    (*env)->CallVoidMethod(env, list, (*env)->GetMethodID(env, cls, "AddDevice", "(LBelleRel/Device;)V"), dev);
    return list;
}

JNIEXPORT void JNICALL Java_BelleRel_PassThroughCommand_SetProperties(JNIEnv *env, jclass c, jstring key, jstring ip, jbyteArray port) {
}

JNIEXPORT void JNICALL Java_BelleRel_PassThroughCommand_SelectDevice(JNIEnv *env, jclass c, jstring pnpid, jstring path) {
    if (debug_enabled) {
        const char *p = chars(env, path);
        fprintf(stderr, "remotedrive: select %s\n", p ? p : "");
        release(env, path, p);
    }
}

JNIEXPORT void JNICALL Java_BelleRel_PassThroughCommand_DeselectDevice(JNIEnv *env, jclass c, jstring pnpid, jstring path) {
}

static void put_be32(unsigned char *b, unsigned v) { b[0] = v >> 24; b[1] = v >> 16; b[2] = v >> 8; b[3] = v; }

/* packet: byte 0 = 0x80 | CDB length, CDB from byte 1, bytes 0x11-0x14 the data length (little-endian),
 * which is replaced by the number of bytes transferred. Returns 0 on success. */
JNIEXPORT jint JNICALL Java_BelleRel_PassThroughCommand_SendSCSICommand(JNIEnv *env, jclass c, jstring pnpid, jstring path, jbyteArray command, jbyteArray data) {
    jint clen = (*env)->GetArrayLength(env, command);
    if (clen < 0x15) return -1;
    jbyte *cmd = (*env)->GetByteArrayElements(env, command, 0);
    unsigned char *cdb = (unsigned char *) cmd + 1;
    jint dlen = data ? (*env)->GetArrayLength(env, data) : 0;
    jbyte *buf = data ? (*env)->GetByteArrayElements(env, data, 0) : NULL;
    const char *p = chars(env, path);
    int rc = -1, done = 0, fd = p ? open(p, cdb[0] == 0x2a ? O_RDWR : O_RDONLY) : -1;
    struct stat st;
    if (fd >= 0 && fstat(fd, &st) == 0) {
        long long blocks = st.st_size / 2048 + (st.st_size % 2048 ? 1 : 0);
        unsigned lba = (cdb[2] << 24) | (cdb[3] << 16) | (cdb[4] << 8) | cdb[5];
        unsigned count = (cdb[7] << 8) | cdb[8];
        switch (cdb[0]) {
        case 0x00: rc = 0; break;                                   /* TEST UNIT READY */
        case 0x12:                                                  /* INQUIRY: CD-ROM, removable */
            if (dlen >= 36) { memset(buf, 0, 36); buf[0] = 5; buf[1] = (jbyte) 0x80; buf[4] = 31;
                memcpy(buf + 8, "STANDIN ", 8); memcpy(buf + 16, "IMAGE FILE      ", 16); memcpy(buf + 32, "1.0 ", 4); done = 36; }
            rc = 0; break;
        case 0x25:                                                  /* READ CAPACITY(10) */
            if (dlen >= 8) { put_be32((unsigned char *) buf, (unsigned) (blocks - 1)); put_be32((unsigned char *) buf + 4, 2048); done = 8; }
            rc = 0; break;
        case 0x28: {                                                /* READ(10), 2048-byte blocks */
            long long want = (long long) count * 2048;
            if (want > dlen) want = dlen;
            ssize_t n = pread(fd, buf, (size_t) want, (off_t) lba * 2048);
            if (n >= 0) { if (n < want) memset(buf + n, 0, want - n); done = (int) want; rc = 0; }
            break; }
        case 0x2a: {                                                /* WRITE(10) */
            long long want = (long long) count * 2048;
            if (want > dlen) want = dlen;
            ssize_t n = pwrite(fd, buf, (size_t) want, (off_t) lba * 2048);
            if (n >= 0) { done = (int) n; rc = 0; }
            break; }
        default: rc = 2;                                            /* not supported */
        }
    }
    if (fd >= 0) close(fd);
    cmd[0x11] = done & 0xff; cmd[0x12] = (done >> 8) & 0xff; cmd[0x13] = (done >> 16) & 0xff; cmd[0x14] = (done >> 24) & 0xff;
    release(env, path, p);
    if (buf) (*env)->ReleaseByteArrayElements(env, data, buf, 0);
    (*env)->ReleaseByteArrayElements(env, command, cmd, 0);
    return rc;
}

JNIEXPORT jint JNICALL Java_BelleRel_PassThroughCommand_GetBuildNumber(JNIEnv *env, jclass c) { return 1; }

JNIEXPORT jint JNICALL Java_BelleRel_PassThroughCommand_DetectWriteProtect(JNIEnv *env, jclass c, jstring pnpid, jstring path) {
    const char *p = chars(env, path);
    int ro = p ? access(p, W_OK) != 0 : 1;
    release(env, path, p);
    return ro;
}

JNIEXPORT jbyteArray JNICALL Java_BelleRel_PassThroughCommand_GetEncryptionKey(JNIEnv *env, jclass c) {
    unsigned char key[16];
    char file[4096];
    const char *home = getenv("HOME");
    jclass sys = (*env)->FindClass(env, "java/lang/System");
    jstring name = (*env)->NewStringUTF(env, "com.ibm.itme.rpz.server.keyFile");
    jstring set = (jstring) (*env)->CallStaticObjectMethod(env, sys,
        (*env)->GetStaticMethodID(env, sys, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;"), name);
    const char *setting = chars(env, set);
    snprintf(file, sizeof file, "%s", setting ? setting : "/opt/ibm/director/data/rpzserver.key");
    release(env, set, setting);
    if (access(file, R_OK) != 0)
        snprintf(file, sizeof file, "%s/.remotedrive.key", home ? home : "/tmp");
    int fd = open(file, O_RDONLY);
    if (fd < 0 || read(fd, key, 16) != 16) {
        if (fd >= 0) close(fd);
        int r = open("/dev/urandom", O_RDONLY);
        if (r < 0 || read(r, key, 16) != 16) { if (r >= 0) close(r); return NULL; }
        close(r);
        fd = open(file, O_WRONLY | O_CREAT | O_TRUNC, 0600);
        if (fd >= 0) { if (write(fd, key, 16) != 16) { /* kept in memory only */ } }
    }
    if (fd >= 0) close(fd);
    jbyteArray out = (*env)->NewByteArray(env, 16);
    (*env)->SetByteArrayRegion(env, out, 0, 16, (jbyte *) key);
    return out;
}
