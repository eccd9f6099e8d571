/*
 * Empty holder for animator resource ids, with no fields declared.
 */
package com.valtaza.more;

public final class R$animator {
}
