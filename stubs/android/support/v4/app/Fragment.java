package android.support.v4.app;

/** Stand-in for the support library's Fragment, which ARouter's navigation checks against. */
public class Fragment {}
