package section;

/**
 * Stands in for an unidentified library type that only a third, unused constructor of the tree's
 * TS section parser takes; nothing reads it.
 */
public class TsSection {
}
