/*
 * Computes the four corners of a drawing frame from the canvas size. Normally it is a rectangle
 * inset 10 at the top. In 3D its bottom edge widens past both canvas sides and drops below it,
 * forming a trapezoid. getPoints returns the corners in order left-bottom, left-top, right-top,
 * right-bottom, and both size getters read the same fields.
 */
package br.eti.rav.utils.gps

class FramePoints(canvasWidth: Int, canvasHeight: Int, is3D: Boolean) {
    var drLeftBottom: Int
    var drRightBottom: Int
    var drRightTop: Int
    var drLeftTop: Int
    var drBottomLeft: Int
    var drBottomRight: Int
    var drTopLeft: Int
    var drTopRight: Int

    init {
        // In 3D the bottom corners extend past the canvas to form a perspective trapezoid
        drLeftBottom = (-1.2 * canvasWidth).toInt() + 10
        drLeftTop = 10
        drRightBottom = (1.2 * canvasWidth + canvasWidth).toInt() - 10
        drRightTop = canvasWidth - 10
        drBottomLeft = -canvasHeight * 2 + 10
        drBottomRight = -canvasHeight * 2 + 10
        drTopLeft = canvasHeight - 10
        drTopRight = canvasHeight - 10
        // Example with width 100 and height 50: 3D gives a bottom edge from x -110 to 210 at y
        // -90, so the bottom width is 320 and the left height 130. Flat gives a bottom edge from 0
        // to 100 at y 0, with left height 40.
        if (!is3D) {
            drLeftBottom = 0
            drRightBottom = canvasWidth
            drBottomLeft = 0
            drBottomRight = 0
        }
    }

    fun getPoints(): Array<Point> {
        return arrayOf(
            Point(drLeftBottom, drBottomLeft),
            Point(drLeftTop, drTopLeft),
            Point(drRightTop, drTopRight),
            Point(drRightBottom, drBottomRight)
        )
    }

    fun getBottomWidth(): Int {
        return drRightBottom - drLeftBottom
    }

    fun getLeftHeight(): Int {
        return drTopLeft - drBottomLeft
    }
}
