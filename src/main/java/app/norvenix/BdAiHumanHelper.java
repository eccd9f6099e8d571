/*
 * Empty subclass of BaseBdAiApiHelper that adds nothing to what it inherits.
 */
package app.norvenix;

import stark.common.apis.baidu.BaseBdAiApiHelper;

public final class BdAiHumanHelper extends BaseBdAiApiHelper {
}
