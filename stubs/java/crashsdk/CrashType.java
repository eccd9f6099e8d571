package crashsdk;

/**
 * Stand-in for the crash SDK's crash kinds (renamed internal): a Java crash, an ANR, and a Java
 * exception the app reports itself.
 */
public enum CrashType {
    JAVA,
    ANR,
    CUSTOM_JAVA
}
