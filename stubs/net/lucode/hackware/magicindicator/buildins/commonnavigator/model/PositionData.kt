// Stand-in for MagicIndicator's PositionData (net.lucode.hackware.magicindicator, not served): where
// a tab title lies in the strip, in pixels.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model

class PositionData(val left: Int, val top: Int, val right: Int, val bottom: Int)
