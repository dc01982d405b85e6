package app.dialog

import app.backstack.ValueHolder
import channels.ChannelFactory
import chat.ChatAutoScrollJob
import chat.ChatTypingJob
import chat.ChatViewModel
import content.effect.ChatState
import collecting.CollectingFlow
import app.ui.phone.ContactScreenState
import app.ui.phone.SetAutoScrollAction
import app.ui.phone.SetReadAction
import app.ui.phone.SetTypingAction
import app.di.AppScope
import flows.FlowScope
import flows.Flows
import functions.BinaryFunction
import app.help.HelpState
import app.help.ItemsState
import helpchapter.HelpChapterViewModel
import app.help.ui.ChapterRouter
import app.help.ui.NavigationHolder
import io.ktor.websocket.g0_2
import keys.ClientTicketCostNetworkModel
import app.collections.ItemsHelper
import app.jalsaren.MappingFlow
import app.flow4.PhoneNumberPresenter
import app.flow4.PhoneScreenDependencies
import quiz.Answer
import quiz.Chapter
import quiz.Question
import app.reducers2.AppReducer
import app.address.search.ScopedFlow
import app.tagged.TaggedHolder

/**
 * Builds a view model from an untyped pair of arguments, so the caller must pass a FlowScope first
 * and a ValueHolder second. A wrong type surfaces as an exception at runtime, never as a compile
 * error.
 */
class ChatFlowFactory(kindParam: Int) : BinaryFunction<Any?, Any?, Any?> {
    val kind: Int = 17

    /**
     * The kind value picks the builder: 17 builds the chat view model, and any other value builds
     * the help chapter list. Both branches return the view model typed as Any, so callers have to
     * cast the result back.
     */
    override fun invoke(flow: Any?, arg: Any?): Any? = when (kind) {
        17 -> buildChatFlow(flow, arg)
        else -> buildIncidentTree(flow, arg)
    }

    /**
     * Wires a ChatViewModel to a PhoneNumberPresenter and starts its two background jobs in the
     * view model's own scope. Throws IllegalArgumentException when the dependencies are of the
     * wrong type or when the shared services entry is missing.
     */
    private fun buildChatFlow(
        flow: Any?,
        arg: Any?
    ): Any {
        // These casts throw ClassCastException or NullPointerException for any other type,
        // including null, before any of the dependency checks below run.
        val flowWrapper = flow as FlowScope
        val dependencies = (arg as ValueHolder).value

        // A null held value fails this check too, so null and wrong-type values both end in the
        // same IllegalArgumentException.
        if (dependencies !is PhoneScreenDependencies) throw IllegalArgumentException("Argument type incorrect")

        val holder = g0_2(dependencies)
        // A missing key gives null here, and null fails the AppScope check on the next line. The
        // error message therefore reads "not found" for both an absent entry and a present entry
        // of the wrong type.
        val services = dependencies.navigationDependencies.components[ClientTicketCostNetworkModel.SHARED_LIBRARY_CONTROLLER]
        if (services !is AppScope) throw IllegalArgumentException("Argument not found")

        // The controller is taken from the shared AppScope component rather than from the
        // dependencies, so every chat built here uses whatever that component hands out.
        val answer1 = services.component().sharedLibraryController
        val mappingFlow = MappingFlow(ScopedFlow(flowWrapper, 11), 18)
        // All constructor arguments are positional. The three callbacks and the three display
        // flags come straight from the dependencies, so keep their order in line with the
        // PhoneNumberPresenter constructor.
        val presenter = PhoneNumberPresenter(holder, dependencies.onValidate, dependencies.onDismiss, dependencies.onSubmit, answer1, dependencies.showFlag, mappingFlow, dependencies.showHint, dependencies.enabled)
        // Starts from a blank state with a zero number, empty strings and all three flags false.
        // The presenter's own values only reach the state through the dispatches that follow.
        val viewModel = ChatViewModel(
            ContactScreenState(ChatState(0, "", "", "", "", ""), "",
                false, false, false
            ),
            AppReducer(12),
            presenter
        )

        // Sets the auto-scroll setting from presenter.allowEmpty before the auto-scroll job is
        // launched on the next lines.
        viewModel.dispatch(SetAutoScrollAction(presenter.allowEmpty))
        // Both jobs below run in this scope, so they are tied to the view model rather than to the
        // FlowScope passed in.
        val scope = viewModel.scope
        // Starts the auto-scroll job in the view model's scope with default context and start mode
        ChannelFactory.launch(scope, null, null, ChatAutoScrollJob(viewModel, null), 3)
        // Sets the typing setting from presenter.isEditable before collection of phoneFormatInfo
        // starts.
        viewModel.dispatch(SetTypingAction(presenter.isEditable))
        // Collects presenter.phoneFormatInfo into a ChatTypingJob for this view model, launched in
        // the same scope as the auto-scroll job.
        Flows.launchIn(CollectingFlow(14, presenter.phoneFormatInfo, ChatTypingJob(viewModel, null)), scope)
        // Sets the read setting from presenter.showCountryCode. Unlike the other two settings, it
        // starts no job.
        viewModel.dispatch(SetReadAction(presenter.showCountryCode))
        return viewModel
    }

    /**
     * Builds a HelpChapterViewModel whose chapter list is fixed in code rather than loaded from
     * anywhere. Throws IllegalArgumentException when the held value is not a NavigationHolder.
     */
    private fun buildIncidentTree(
        flow: Any?,
        arg: Any?
    ): Any {
        // The result of this cast is not kept; it only makes the call throw unless flow is a
        // FlowScope.
        flow as FlowScope
        val navigation = (arg as ValueHolder).value

        // A null held value fails this check as well and leads to the same
        // IllegalArgumentException.
        if (navigation !is NavigationHolder) throw IllegalArgumentException("Argument type incorrect")

        val chapterRouter = ChapterRouter(TaggedHolder(navigation))
        // The state starts with an empty mutable list, so the view model holds no chapters until
        // the dispatch below runs.
        val state = HelpState(mutableListOf())
        val viewModel = HelpChapterViewModel(state, AppReducer(13), chapterRouter)

        // Replaces the empty item list with the whole chapter list in one dispatch. Several
        // chapters share the same title and contents, so no code can rely on a chapter title,
        // question or answer text being unique or usable as a key.
        viewModel.dispatch(ItemsState(ItemsHelper.toArrayList(arrayOf(
            Chapter("Авраии и инциденты fgdskjgkdfjgkjgjkldfjgjfdkgjkldfjgjfdklgjklfdjgkldfjgkldfjgkldfjgkl",
                ItemsHelper.toArrayList(arrayOf(
                    Question("Аварии и инциденты",
                        "Забыли вещи в салоне?",
                        Answer("Забыли вещи в салоне?",
                            "Как быть если забыли вещи в салоне?",
                            "Скорее свяжитесь с нашей поддержкой в чате или по телефону +7 000 000 00 01 и мы обязательно вам поможем! Сообщите, что именно вы забыли, а мы оперативно свяжемся с водителем и вернем пропажу.")),
                    Question("Автомобиль попал в ДТП?",
                        "Автомобиль попал в ДТП?",
                        Answer("Забыли вещи в салоне?",
                            "Что делать если автомобиль попал в ДТП?",
                            "Надеемся, что вы в порядке! Сохраняйте спокойствие и оцените ситуацию. Если водитель еще не сделал этого сам и вам позволяют силы, позвоните в скорую и ГИБДД. Не уходите с места происшествия до приезда ГИБДД и скорой. Вы можете находиться в состоянии шока и не чувствовать боли — дождитесь осмотра медиков.\nТакситрек страхует жизнь и здоровье своих пассажиров и водителей. Если вы пострадали в аварии, у вас есть право на страховую компенсацию. Так что обязательно дождитесь скорой и ГИБДД и убедитесь, что инспектор внес вас в протокол как пострадавшего.\nЕсли есть возможность, получите у инспектора документ о ДТП и уточните место и время разбора ДТП.\nЕсли вы сильно пострадали и покинули место аварии в карете скорой помощи, медики сообщат об этом в ГИБДД.\nОбязательно свяжитесь с нашей службой поддержки! Сделать это можно в чате или по номеру в зависимости от города: \n\nАлматы +7 000 000 00 01\nАстана +7 000 000 00 02\nКараганда +7 000 000 00 03\nТемиртау +7 000 000 00 04\nПавлодар +7 000 000 00 05 \nШымкент +7 000 000 00 06\nБалхаш +7 000 000 00 07\nСтепногорск +7 000 000 00 08\nТалдыкорган +7 000 000 00 09\nСарыагаш +7 000 000 00 10\nАбай +7 000 000 00 11\nСарань +7 000 000 00 11 \nШахтинск +7 000 000 00 11 \nЖезказган +7 000 000 00 12\nСатпаев +7 000 000 00 12\n \nМы поможем вам завести страховой случай. Нам очень важно поддержать вас и понять роль водителя в аварии, чтобы в будущем избежать таких происшествий.\nБольше информации о страховании вы можете найти на нашем сайте: https://taxi.example")),
                    Question("Водитель неосторожно вел машину?",
                        "Водитель неосторожно вел машину?",
                        Answer("Забыли вещи в салоне?",
                            "Водитель неосторожно вел машину?",
                            "Скорее свяжитесь с нашей поддержкой в чате или по телефону +7 000 000 00 01 и мы обязательно вам поможем! Сообщите, что именно вы забыли, а мы оперативно свяжемся с водителем и вернем пропажу."))
                ))),
            Chapter("Подача и посадка",
                ItemsHelper.toArrayList(arrayOf(
                    Question("Водитель неосторожно вел машину?",
                        "Забыли вещи в салоне?",
                        Answer("Забыли вещи в салоне?",
                            "Как быть если забыли вещи в салоне?",
                            "Скорее свяжитесь с нашей поддержкой в чате или по телефону +7 000 000 00 01 и мы обязательно вам поможем! Сообщите, что именно вы забыли, а мы оперативно свяжемся с водителем и вернем пропажу.")),
                    Question("Водитель неосторожно вел машину?",
                        "Автомобиль попал в ДТП?",
                        Answer("Забыли вещи в салоне?",
                            "Что делать если автомобиль попал в ДТП?",
                            "Надеемся, что вы в порядке! Сохраняйте спокойствие и оцените ситуацию. Если водитель еще не сделал этого сам и вам позволяют силы, позвоните в скорую и ГИБДД. Не уходите с места происшествия до приезда ГИБДД и скорой. Вы можете находиться в состоянии шока и не чувствовать боли — дождитесь осмотра медиков.\nТакситрек страхует жизнь и здоровье своих пассажиров и водителей. Если вы пострадали в аварии, у вас есть право на страховую компенсацию. Так что обязательно дождитесь скорой и ГИБДД и убедитесь, что инспектор внес вас в протокол как пострадавшего.\nЕсли есть возможность, получите у инспектора документ о ДТП и уточните место и время разбора ДТП.\nЕсли вы сильно пострадали и покинули место аварии в карете скорой помощи, медики сообщат об этом в ГИБДД.\nОбязательно свяжитесь с нашей службой поддержки! Сделать это можно в чате или по номеру в зависимости от города: \n\nАлматы +7 000 000 00 01\nАстана +7 000 000 00 02\nКараганда +7 000 000 00 03\nТемиртау +7 000 000 00 04\nПавлодар +7 000 000 00 05 \nШымкент +7 000 000 00 06\nБалхаш +7 000 000 00 07\nСтепногорск +7 000 000 00 08\nТалдыкорган +7 000 000 00 09\nСарыагаш +7 000 000 00 10\nАбай +7 000 000 00 11\nСарань +7 000 000 00 11 \nШахтинск +7 000 000 00 11 \nЖезказган +7 000 000 00 12\nСатпаев +7 000 000 00 12\n \nМы поможем вам завести страховой случай. Нам очень важно поддержать вас и понять роль водителя в аварии, чтобы в будущем избежать таких происшествий.\nБольше информации о страховании вы можете найти на нашем сайте: https://taxi.example")),
                    Question("Водитель неосторожно вел машину?",
                        "Водитель неосторожно вел машину?",
                        Answer("Забыли вещи в салоне?",
                            "Водитель неосторожно вел машину?",
                            "Скорее свяжитесь с нашей поддержкой в чате или по телефону +7 000 000 00 01 и мы обязательно вам поможем! Сообщите, что именно вы забыли, а мы оперативно свяжемся с водителем и вернем пропажу."))
                ))),
            Chapter("Оформление заказа",
                ItemsHelper.toArrayList(arrayOf(
                    Question("Водитель неосторожно вел машину?",
                        "Забыли вещи в салоне?",
                        Answer("Забыли вещи в салоне?",
                            "Как быть если забыли вещи в салоне?",
                            "Скорее свяжитесь с нашей поддержкой в чате или по телефону +7 000 000 00 01 и мы обязательно вам поможем! Сообщите, что именно вы забыли, а мы оперативно свяжемся с водителем и вернем пропажу.")),
                    Question("Водитель неосторожно вел машину?",
                        "Автомобиль попал в ДТП?",
                        Answer("Забыли вещи в салоне?",
                            "Что делать если автомобиль попал в ДТП?",
                            "Надеемся, что вы в порядке! Сохраняйте спокойствие и оцените ситуацию. Если водитель еще не сделал этого сам и вам позволяют силы, позвоните в скорую и ГИБДД. Не уходите с места происшествия до приезда ГИБДД и скорой. Вы можете находиться в состоянии шока и не чувствовать боли — дождитесь осмотра медиков.\nТакситрек страхует жизнь и здоровье своих пассажиров и водителей. Если вы пострадали в аварии, у вас есть право на страховую компенсацию. Так что обязательно дождитесь скорой и ГИБДД и убедитесь, что инспектор внес вас в протокол как пострадавшего.\nЕсли есть возможность, получите у инспектора документ о ДТП и уточните место и время разбора ДТП.\nЕсли вы сильно пострадали и покинули место аварии в карете скорой помощи, медики сообщат об этом в ГИБДД.\nОбязательно свяжитесь с нашей службой поддержки! Сделать это можно в чате или по номеру в зависимости от города: \n\nАлматы +7 000 000 00 01\nАстана +7 000 000 00 02\nКараганда +7 000 000 00 03\nТемиртау +7 000 000 00 04\nПавлодар +7 000 000 00 05 \nШымкент +7 000 000 00 06\nБалхаш +7 000 000 00 07\nСтепногорск +7 000 000 00 08\nТалдыкорган +7 000 000 00 09\nСарыагаш +7 000 000 00 10\nАбай +7 000 000 00 11\nСарань +7 000 000 00 11 \nШахтинск +7 000 000 00 11 \nЖезказган +7 000 000 00 12\nСатпаев +7 000 000 00 12\n \nМы поможем вам завести страховой случай. Нам очень важно поддержать вас и понять роль водителя в аварии, чтобы в будущем избежать таких происшествий.\nБольше информации о страховании вы можете найти на нашем сайте: https://taxi.example")),
                    Question("Водитель неосторожно вел машину?",
                        "Водитель неосторожно вел машину?",
                        Answer("Забыли вещи в салоне?",
                            "Водитель неосторожно вел машину?",
                            "Скорее свяжитесь с нашей поддержкой в чате или по телефону +7 000 000 00 01 и мы обязательно вам поможем! Сообщите, что именно вы забыли, а мы оперативно свяжемся с водителем и вернем пропажу."))
                ))),
            Chapter("Способ оплаты",
                ItemsHelper.toArrayList(arrayOf(
                    Question("Водитель неосторожно вел машину?",
                        "Забыли вещи в салоне?",
                        Answer("Забыли вещи в салоне?",
                            "Как быть если забыли вещи в салоне?",
                            "Скорее свяжитесь с нашей поддержкой в чате или по телефону +7 000 000 00 01 и мы обязательно вам поможем! Сообщите, что именно вы забыли, а мы оперативно свяжемся с водителем и вернем пропажу.")),
                    Question("Водитель неосторожно вел машину?",
                        "Автомобиль попал в ДТП?",
                        Answer("Забыли вещи в салоне?",
                            "Что делать если автомобиль попал в ДТП?",
                            "Надеемся, что вы в порядке! Сохраняйте спокойствие и оцените ситуацию. Если водитель еще не сделал этого сам и вам позволяют силы, позвоните в скорую и ГИБДД. Не уходите с места происшествия до приезда ГИБДД и скорой. Вы можете находиться в состоянии шока и не чувствовать боли — дождитесь осмотра медиков.\nТакситрек страхует жизнь и здоровье своих пассажиров и водителей. Если вы пострадали в аварии, у вас есть право на страховую компенсацию. Так что обязательно дождитесь скорой и ГИБДД и убедитесь, что инспектор внес вас в протокол как пострадавшего.\nЕсли есть возможность, получите у инспектора документ о ДТП и уточните место и время разбора ДТП.\nЕсли вы сильно пострадали и покинули место аварии в карете скорой помощи, медики сообщат об этом в ГИБДД.\nОбязательно свяжитесь с нашей службой поддержки! Сделать это можно в чате или по номеру в зависимости от города: \n\nАлматы +7 000 000 00 01\nАстана +7 000 000 00 02\nКараганда +7 000 000 00 03\nТемиртау +7 000 000 00 04\nПавлодар +7 000 000 00 05 \nШымкент +7 000 000 00 06\nБалхаш +7 000 000 00 07\nСтепногорск +7 000 000 00 08\nТалдыкорган +7 000 000 00 09\nСарыагаш +7 000 000 00 10\nАбай +7 000 000 00 11\nСарань +7 000 000 00 11 \nШахтинск +7 000 000 00 11 \nЖезказган +7 000 000 00 12\nСатпаев +7 000 000 00 12\n \nМы поможем вам завести страховой случай. Нам очень важно поддержать вас и понять роль водителя в аварии, чтобы в будущем избежать таких происшествий.\nБольше информации о страховании вы можете найти на нашем сайте: https://taxi.example")),
                    Question("Водитель неосторожно вел машину?",
                        "Водитель неосторожно вел машину?",
                        Answer("Забыли вещи в салоне?",
                            "Водитель неосторожно вел машину?",
                            "Скорее свяжитесь с нашей поддержкой в чате или по телефону +7 000 000 00 01 и мы обязательно вам поможем! Сообщите, что именно вы забыли, а мы оперативно свяжемся с водителем и вернем пропажу."))
                ))),
            Chapter("Авраии и инциденты",
                ItemsHelper.toArrayList(arrayOf(
                    Question("Водитель неосторожно вел машину?",
                        "Забыли вещи в салоне?",
                        Answer("Забыли вещи в салоне?",
                            "Как быть если забыли вещи в салоне?",
                            "Скорее свяжитесь с нашей поддержкой в чате или по телефону +7 000 000 00 01 и мы обязательно вам поможем! Сообщите, что именно вы забыли, а мы оперативно свяжемся с водителем и вернем пропажу."))
                ))),
            Chapter("Авраии и инциденты",
                ItemsHelper.toArrayList(arrayOf(
                    Question("Водитель неосторожно вел машину?",
                        "Забыли вещи в салоне?",
                        Answer("Забыли вещи в салоне?",
                            "Как быть если забыли вещи в салоне?",
                            "Скорее свяжитесь с нашей поддержкой в чате или по телефону +7 000 000 00 01 и мы обязательно вам поможем! Сообщите, что именно вы забыли, а мы оперативно свяжемся с водителем и вернем пропажу."))
                ))),
            Chapter("Авраии и инциденты",
                ItemsHelper.toArrayList(arrayOf(
                    Question("Водитель неосторожно вел машину?",
                        "Забыли вещи в салоне?",
                        Answer("Забыли вещи в салоне?",
                            "Как быть если забыли вещи в салоне?",
                            "Скорее свяжитесь с нашей поддержкой в чате или по телефону +7 000 000 00 01 и мы обязательно вам поможем! Сообщите, что именно вы забыли, а мы оперативно свяжемся с водителем и вернем пропажу."))
                ))),
            Chapter("Авраии и инциденты",
                ItemsHelper.toArrayList(arrayOf(
                    Question("Водитель неосторожно вел машину?",
                        "Забыли вещи в салоне?",
                        Answer("Забыли вещи в салоне?",
                            "Как быть если забыли вещи в салоне?",
                            "Скорее свяжитесь с нашей поддержкой в чате или по телефону +7 000 000 00 01 и мы обязательно вам поможем! Сообщите, что именно вы забыли, а мы оперативно свяжемся с водителем и вернем пропажу."))
                ))),
            Chapter("Авраии и инциденты",
                ItemsHelper.toArrayList(arrayOf(
                    Question("Водитель неосторожно вел машину?",
                        "Забыли вещи в салоне?",
                        Answer("Забыли вещи в салоне?",
                            "Как быть если забыли вещи в салоне?",
                            "Скорее свяжитесь с нашей поддержкой в чате или по телефону +7 000 000 00 01 и мы обязательно вам поможем! Сообщите, что именно вы забыли, а мы оперативно свяжемся с водителем и вернем пропажу."))
                ))),
            Chapter("Авраии и инциденты",
                ItemsHelper.toArrayList(arrayOf(
                    Question("Водитель неосторожно вел машину?",
                        "Забыли вещи в салоне?",
                        Answer("Забыли вещи в салоне?",
                            "Как быть если забыли вещи в салоне?",
                            "Скорее свяжитесь с нашей поддержкой в чате или по телефону +7 000 000 00 01 и мы обязательно вам поможем! Сообщите, что именно вы забыли, а мы оперативно свяжемся с водителем и вернем пропажу."))
                ))),
            Chapter("Авраии и инциденты",
                ItemsHelper.toArrayList(arrayOf(
                    Question("Водитель неосторожно вел машину?",
                        "Забыли вещи в салоне?",
                        Answer("Забыли вещи в салоне?",
                            "Как быть если забыли вещи в салоне?",
                            "Скорее свяжитесь с нашей поддержкой в чате или по телефону +7 000 000 00 01 и мы обязательно вам поможем! Сообщите, что именно вы забыли, а мы оперативно свяжемся с водителем и вернем пропажу."))
                ))),
            Chapter("Авраии и инциденты",
                ItemsHelper.toArrayList(arrayOf(
                    Question("Водитель неосторожно вел машину?",
                        "Забыли вещи в салоне?",
                        Answer("Забыли вещи в салоне?",
                            "Как быть если забыли вещи в салоне?",
                            "Скорее свяжитесь с нашей поддержкой в чате или по телефону +7 000 000 00 01 и мы обязательно вам поможем! Сообщите, что именно вы забыли, а мы оперативно свяжемся с водителем и вернем пропажу."))
                ))),
            Chapter("Авраии и инциденты",
                ItemsHelper.toArrayList(arrayOf(
                    Question("Водитель неосторожно вел машину?",
                        "Забыли вещи в салоне?",
                        Answer("Забыли вещи в салоне?",
                            "Как быть если забыли вещи в салоне?",
                            "Скорее свяжитесь с нашей поддержкой в чате или по телефону +7 000 000 00 01 и мы обязательно вам поможем! Сообщите, что именно вы забыли, а мы оперативно свяжемся с водителем и вернем пропажу."))
                ))),
            Chapter("Авраии и инциденты",
                ItemsHelper.toArrayList(arrayOf(
                    Question("Водитель неосторожно вел машину?",
                        "Забыли вещи в салоне?",
                        Answer("Забыли вещи в салоне?",
                            "Как быть если забыли вещи в салоне?",
                            "Скорее свяжитесь с нашей поддержкой в чате или по телефону +7 000 000 00 01 и мы обязательно вам поможем! Сообщите, что именно вы забыли, а мы оперативно свяжемся с водителем и вернем пропажу."))
                ))),
            Chapter("Авраии и инциденты",
                ItemsHelper.toArrayList(arrayOf(
                    Question("Водитель неосторожно вел машину?",
                        "Забыли вещи в салоне?",
                        Answer("Забыли вещи в салоне?",
                            "Как быть если забыли вещи в салоне?",
                            "Скорее свяжитесь с нашей поддержкой в чате или по телефону +7 000 000 00 01 и мы обязательно вам поможем! Сообщите, что именно вы забыли, а мы оперативно свяжемся с водителем и вернем пропажу."))
                ))),
            Chapter("Авраии и инциденты",
                ItemsHelper.toArrayList(arrayOf(
                    Question("Водитель неосторожно вел машину?",
                        "Забыли вещи в салоне?",
                        Answer("Забыли вещи в салоне?",
                            "Как быть если забыли вещи в салоне?",
                            "Скорее свяжитесь с нашей поддержкой в чате или по телефону +7 000 000 00 01 и мы обязательно вам поможем! Сообщите, что именно вы забыли, а мы оперативно свяжемся с водителем и вернем пропажу."))
                ))),
            Chapter("Авраии и инциденты",
                ItemsHelper.toArrayList(arrayOf(
                    Question("Водитель неосторожно вел машину?",
                        "Забыли вещи в салоне?",
                        Answer("Забыли вещи в салоне?",
                            "Как быть если забыли вещи в салоне?",
                            "Скорее свяжитесь с нашей поддержкой в чате или по телефону +7 000 000 00 01 и мы обязательно вам поможем! Сообщите, что именно вы забыли, а мы оперативно свяжемся с водителем и вернем пропажу."))
                ))),
            Chapter("Авраии и инциденты",
                ItemsHelper.toArrayList(arrayOf(
                    Question("Водитель неосторожно вел машину?",
                        "Забыли вещи в салоне?",
                        Answer("Забыли вещи в салоне?",
                            "Как быть если забыли вещи в салоне?",
                            "Скорее свяжитесь с нашей поддержкой в чате или по телефону +7 000 000 00 01 и мы обязательно вам поможем! Сообщите, что именно вы забыли, а мы оперативно свяжемся с водителем и вернем пропажу."))
                ))),
            Chapter("Авраии и инциденты",
                ItemsHelper.toArrayList(arrayOf(
                    Question("Водитель неосторожно вел машину?",
                        "Забыли вещи в салоне?",
                        Answer("Забыли вещи в салоне?",
                            "Как быть если забыли вещи в салоне?",
                            "Скорее свяжитесь с нашей поддержкой в чате или по телефону +7 000 000 00 01 и мы обязательно вам поможем! Сообщите, что именно вы забыли, а мы оперативно свяжемся с водителем и вернем пропажу."))
                ))),
            Chapter("Авраии и инциденты",
                ItemsHelper.toArrayList(arrayOf(
                    Question("Водитель неосторожно вел машину?",
                        "Забыли вещи в салоне?",
                        Answer("Забыли вещи в салоне?",
                            "Как быть если забыли вещи в салоне?",
                            "Скорее свяжитесь с нашей поддержкой в чате или по телефону +7 000 000 00 01 и мы обязательно вам поможем! Сообщите, что именно вы забыли, а мы оперативно свяжемся с водителем и вернем пропажу."))
                ))),
            Chapter("Авраии и инциденты",
                ItemsHelper.toArrayList(arrayOf(
                    Question("Водитель неосторожно вел машину?",
                        "Забыли вещи в салоне?",
                        Answer("Забыли вещи в салоне?",
                            "Как быть если забыли вещи в салоне?",
                            "Скорее свяжитесь с нашей поддержкой в чате или по телефону +7 000 000 00 01 и мы обязательно вам поможем! Сообщите, что именно вы забыли, а мы оперативно свяжемся с водителем и вернем пропажу."))
                ))),
            Chapter("Авраии и инциденты",
                ItemsHelper.toArrayList(arrayOf(
                    Question("Водитель неосторожно вел машину?",
                        "Забыли вещи в салоне?",
                        Answer("Забыли вещи в салоне?",
                            "Как быть если забыли вещи в салоне?",
                            "Скорее свяжитесь с нашей поддержкой в чате или по телефону +7 000 000 00 01 и мы обязательно вам поможем! Сообщите, что именно вы забыли, а мы оперативно свяжемся с водителем и вернем пропажу."))
                )))
        ))))
        // The view model is returned with its chapters already dispatched; no job is started for
        // it, unlike in the chat builder.
        return viewModel
    }
}
