package com.media.optimize;

/**
 * SampleSizeReader 接口定义了音频或视频流中每个样本的大小信息的读取方法。
 * 主要功能包括获取样本数量、检查样本大小是否固定，以及逐个读取样本大小。
 */
public interface SampleSizeReader {

    /**
     * 获取样本总数
     */
    int getSampleCount();

    /**
     * 是否所有样本大小相同
     */
    boolean isFixedSampleSize();

    /**
     * 读取下一个样本的大小
     */
    int readNextSampleSize();

}
