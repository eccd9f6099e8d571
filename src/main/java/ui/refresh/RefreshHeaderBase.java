/*
 * Subinterface that adds nothing to RefreshHeader; implementers supply all of its callbacks.
 */
package ui.refresh;

public interface RefreshHeaderBase extends RefreshHeader {

}
