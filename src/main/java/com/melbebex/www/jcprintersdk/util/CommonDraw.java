package com.melbebex.www.jcprintersdk.util;

/**
 * 描述 绘制工具类
 */
public class CommonDraw {

    /**
     * 是否超出页面边界
     *
     * @param rotation   旋转角度
     * @param _originX   _originX
     * @param _originY   _originY
     * @param _elePixelW  _elePixelW
     * @param _elePixelH  _elePixelH
     * @param _widthPix   _widthPix
     * @param _heightPix  _heightPix
     * @return boolean
     */
    public static boolean marginError(int rotation, int _originX, int _originY, int _elePixelW, int _elePixelH, int _widthPix, int _heightPix) {
        // Negative positions or sizes always count as out of bounds.
        if (_originX < 0 || _originY < 0 || _elePixelW < 0 || _elePixelH < 0) {
            return true;
        }
        if (rotation == 90 || rotation == 270) {
            // Reaching the edge exactly counts as overflow because of >=.
            return _originX + _elePixelW >= _widthPix || _originY + _elePixelH >= _heightPix;
        } else if (rotation == 0 || rotation == 180) {
            return _originX + _elePixelW >= _heightPix || _originY + _elePixelH >= _widthPix;
        }
        // Rotations other than 0, 90, 180 and 270 are never reported as out of bounds.
        return false;
    }
}
