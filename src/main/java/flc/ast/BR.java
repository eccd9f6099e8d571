package flc.ast;

/** Data-binding variable ids of the app's layouts: none is declared, so only _all. */
public class BR {
    public static final int _all = 0;
}
