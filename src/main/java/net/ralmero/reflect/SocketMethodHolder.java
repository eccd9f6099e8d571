/*
 * Holds three reflected Method objects fixed at construction. The constructor takes them in the
 * order session ticket, hostname, ALPN, which differs from the field order.
 */
package net.ralmero.reflect;

import java.lang.reflect.Method;

public final class SocketMethodHolder {
    public final Method alpnGetter;
    public final Method hostnameSetter;
    public final Method sessionTicketSetter;

    public SocketMethodHolder(Method sessionTicketSetter, Method hostnameSetter, Method alpnGetter) {
        this.sessionTicketSetter = sessionTicketSetter;
        this.hostnameSetter = hostnameSetter;
        this.alpnGetter = alpnGetter;
    }
}
