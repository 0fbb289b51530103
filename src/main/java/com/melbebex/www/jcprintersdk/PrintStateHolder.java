/*
 * Holds the command objects for one printer connection, installed by the nested Dispatcher
 * according to the instruction language. The Dispatcher takes a DataChannel through setProtocol.
 * setInstructionType then builds the matching command writer from that channel and puts its
 * page-settings, job-control, bitmap and print-method objects into one PrintStateHolder. getOwner
 * hands that holder out only once both protocol and type are set. setProtocol must come before
 * setInstructionType, because the writers are made from whatever channel is current at that
 * moment.
 */
package com.melbebex.www.jcprintersdk;

import com.snbc.sdk.barcode.enumeration.InstructionType;

public class PrintStateHolder {

    /**
     * statusTask receives the bitmap command object and endTask the print-method object; all four
     * fields stay null until setInstructionType runs.
     */
    public PrinterConfigWriter pageTask;
    public PrintControlSender jobTask;
    public BitmapSender statusTask;
    public BarcodePrintMethodProvider endTask;

    public PrintStateHolder() {
        pageTask = null;
        jobTask = null;
        statusTask = null;
        endTask = null;
    }

    public void onStart(PrinterCallbackMarker task) {

    }

    public void onStop(PrinterSupport task) {

    }

    /**
     * Steps of the connect sequence (init, loadStatus, completeInit). Like onStart and onStop they
     * keep nothing: the builders installed by the Dispatcher are all the state there is.
     */
    public void init() {
    }

    public void loadStatus() {
    }

    public void completeInit() {
    }

    @Override
    public void finalize() {

    }

    public void setPageTask(PrinterConfigWriter page) {
        pageTask = page;
    }

    public void setJobTask(PrintControlSender page) {
        jobTask = page;
    }

    public void setStatusTask(BitmapSender page) {
        statusTask = page;
    }

    public void setEndTask(BarcodePrintMethodProvider page) {
        endTask = page;
    }

    public PrinterConfigWriter getPageTask() {
        return pageTask;
    }

    public PrintControlSender getJobTask() {
        return jobTask;
    }

    public BitmapSender getStatusTask() {
        return statusTask;
    }

    public BarcodePrintMethodProvider getEndTask() {
        return endTask;
    }

    public static class Dispatcher {
        /**
         * Created once in the constructor and reused, so each setInstructionType call overwrites
         * the same holder's four fields.
         */
        public PrintStateHolder owner;
        public DataChannel protocol;
        public InstructionType instructionType;

        public Dispatcher() {
            this.instructionType = null;
            this.owner = new PrintStateHolder();
        }

        public PrintStateHolder getOwner() {
            // Throws IllegalArgumentException until setProtocol and setInstructionType have both
            // stored non-null values. Even then, the four fields are null after a type with no
            // matching case.
            if (this.protocol == null) {
                throw new IllegalArgumentException();
            } else if (this.instructionType == null) {
                throw new IllegalArgumentException();
            } else {
                return this.owner;
            }
        }

        public void setProtocol(DataChannel protocol) {
            this.protocol = protocol;
        }

        // 根据指令类型创建对应的指令构建器并装配到 owner
        public void setInstructionType(InstructionType type) {
            // The type is stored before the switch, so a null type is stored and the switch then
            // throws NullPointerException.
            this.instructionType = type;
            PrinterConfigWriter page = null;
            PrintControlSender job = null;
            BitmapSender bitmap = null;
            PrinterCallbackMarker started = null;
            PrinterSupport stopped = null;
            BarcodePrintMethodProvider end = null;
            // Each case creates one writer from this.protocol and instantiates its inner classes
            // from it, so all six objects share that writer and channel.
            switch (type) {

                case BPLA:
                    BplaCommands builderA = BplaCommands.forConnection(this.protocol);
                    page = builderA.new PaperSettings();
                    job = builderA.new FeedCommands();
                    bitmap = builderA.new GraphicsCommands();
                    started = builderA.new NullSpeedSetting();
                    stopped = builderA.new NullCutSetting();
                    end = builderA.new UnsupportedPrintMethod();
                    break;
                case BPLC:
                    BplcCommandBuilder builderC = BplcCommandBuilder.of(this.protocol);
                    page = builderC.new SettingsCommands();
                    job = builderC.new ControlCommands();
                    bitmap = builderC.new BitmapCommands();
                    started = builderC.new CallbackMarkerCommands();
                    stopped = builderC.new SupportCommands();
                    end = builderC.new BarcodeCommands();
                    break;
                case BPLT:
                    BplCommandWriter builderT = BplCommandWriter.newInstance(this.protocol);
                    page = builderT.new SettingCommands();
                    job = builderT.new PrintCommands();
                    bitmap = builderT.new SizeBitmapCommands();
                    started = builderT.new CallbackMarkerCommands();
                    stopped = builderT.new SupportCommands();
                    end = builderT.new PrintMethodQuery();
                    break;
                case BPLE:
                    BplePrinter builderE = BplePrinter.create(this.protocol);
                    page = builderE.new LabelSettings();
                    job = builderE.new PositionCommands();
                    bitmap = builderE.new BitmapCommands();
                    started = builderE.new ExtraCommands();
                    stopped = builderE.new StatusCommands();
                    end = builderE.new PrintMethodQuery();
                    break;
                case BPLZ:
                    BplCommandWriter2 builderZ = BplCommandWriter2.newInstance(this.protocol);
                    page = builderZ.new PrinterSettingCommands();
                    job = builderZ.new PrintQuantityCommands();
                    bitmap = builderZ.new LabelBitmapCommands();
                    started = builderZ.new SecondaryCommandSet();
                    stopped = builderZ.new TertiaryCommandSet();
                    end = builderZ.new PrintMethodQuery();
                    break;
                // Any other type leaves every local null, which then clears whatever the owner
                // held before.
                default:
                    break;
            }
            this.owner.setPageTask(page);
            this.owner.setJobTask(job);
            this.owner.setStatusTask(bitmap);
            // The start and stop objects go to onStart and onStop, which keep nothing, so only
            // four of the six can be read back from the owner.
            this.owner.onStart(started);
            this.owner.onStop(stopped);
            this.owner.setEndTask(end);
        }
    }
}
