/* Stand-in for the Windows clusterpreinstall.dll: answers its natives from this machine. */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <unistd.h>

#define NATIVE(type, name, ...) \
  JNIEXPORT type Java_ClusterPreinstClassW32_##name(JNIEnv *env, jobject self, ##__VA_ARGS__)

#define TEXT(string) (*env)->GetStringUTFChars(env, string, NULL)

static jstring existingPath(JNIEnv *env, const char *folder, const char *name) {
  char path[8192];
  snprintf(path, sizeof path, "%s/%s", folder, name);
  return access(path, F_OK) ? NULL : (*env)->NewStringUTF(env, path);
}

static jsize readPartitions(JNIEnv *env, jobjectArray partitions, jsize length) {
  FILE *file = fopen("/proc/partitions", "r");
  jclass partitionClass = (*env)->FindClass(env, "PartitionInfo");
  jmethodID constructor = (*env)->GetMethodID(env, partitionClass, "<init>", "(Ljava/lang/String;J)V");
  jsize count = 0;
  jlong blocks;
  char name[64];
  fscanf(file, "%*[^\n]");
  for (; fscanf(file, "%*u %*u %ld %63s", &blocks, name) == 2; count++)
    if (count < length)
      (*env)->SetObjectArrayElement(env, partitions, count, (*env)->NewObject(env, partitionClass,
          constructor, (*env)->NewStringUTF(env, name), blocks * 1024));
  fclose(file);
  return count;
}

NATIVE(jstring, getTempPath) {
  return (*env)->NewStringUTF(env, getenv("TMPDIR") ?: "/tmp");
}

NATIVE(jstring, getSystemPath) {
  return existingPath(env, "", "usr/lib");
}

NATIVE(jstring, querySystemPath, jstring root) {
  return existingPath(env, TEXT(root), "usr/lib");
}

NATIVE(jstring, queryVIPL, jstring folder, jstring name) {
  return existingPath(env, TEXT(folder), TEXT(name));
}

NATIVE(jboolean, isVIA) {
  return !access("/usr/lib/libvipl.so", F_OK);
}

NATIVE(jstring, queryDriveLetter, jobjectArray taken) {
  char used[256] = {0}, letter[2] = "C";
  for (jsize index = 0; index < (*env)->GetArrayLength(env, taken); index++)
    used[(unsigned char) *TEXT((*env)->GetObjectArrayElement(env, taken, index))] = 1;
  while (letter[0] <= 'Z' && used[letter[0]]) letter[0]++;
  return letter[0] > 'Z' ? NULL : (*env)->NewStringUTF(env, letter);
}

NATIVE(jint, getPartitionCount) {
  return readPartitions(env, NULL, 0);
}

NATIVE(jboolean, fillPartitions, jobjectArray partitions) {
  jsize length = (*env)->GetArrayLength(env, partitions);
  return readPartitions(env, partitions, length) == length;
}

NATIVE(jboolean, removeDirectory, jstring path) {
  return rmdir(TEXT(path)) == 0;
}
